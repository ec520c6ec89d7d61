/*
 * Builds one 780 by 160 achievement row from a quest task and one of its conditions. The row holds
 * a trophy, a title and a description with their placeholders filled, experience and diamond
 * rewards, three medal slots, and either a progress meter or a claim button. The medalsCount
 * argument picks which medals are coloured and the roman tier written into the title. When the
 * condition's checked parts reach its total and it is unclaimed, a claim button replaces the
 * meter. Tapping it marks the condition claimed, makes the menu rebuild its items at the same
 * scroll offset, credits the rewards and animates them flying up the menu scene.
 */
package com.tornero.game.hud.score.achievement;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.condition.GameEventCondition;
import com.tornero.game.hud.inventory.stat.ExperienceStat;
import com.tornero.game.hud.menu.market.item.ReapedDiamondsStat;
import com.tornero.game.hud.menu.market.item.ReapedExperienceStat;
import com.tornero.game.hud.score.DiamondsStat;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextButton;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.world.grid.IsoGridMode;

public class AchievementItem extends LayerActor {

    private Image medalBlueImage;
    private Image medalGreenImage;
    private Image medalRedImage;
    private int medalsCount;
    /**
     * These are the fly-up reward labels currently on the menu scene. Each new reap removes the
     * previous label before adding its replacement.
     */
    private ReapedDiamondsStat reapedDiamondsStat;
    private ReapedExperienceStat reapedExperienceStat;
    private QuestTask questTask;
    private GameEventCondition taskRequirement;
    private AchievementsItemsMenu menu;
    private Scene achievementsItemsScene;
    /**
     * Holds the Y of the menu panel's container. It is captured at construction and again just
     * before a claim rebuild, so the list can be put back at the same scroll offset.
     */
    private float yScrollPanelPos;
    private Image backgroundImage;
    private Image trophyImage;
    private TextLabel achievementTitleLabel;
    private TextLabel achievementDescriptionLabel;
    private ExperienceStat experienceStat;
    private DiamondsStat diamondsStat;
    private AchievementConditionMeter achievementConditionMeter;
    private TextButton claimAchievementButton;
    private Vector2 claimBtnSize;

    public AchievementItem(MyGdxGame myGame, QuestTask questTask, GameEventCondition requirement, int medalsCount, AchievementsItemsMenu menu) {
        super(myGame);
        this.questTask = questTask;
        this.taskRequirement = requirement;
        this.menu = menu;
        achievementsItemsScene = menu.getScene();
        yScrollPanelPos = menu.getAchievementsItemsPanel().getContainer().getY();

        setBounds(getX(), getY(), 780, 160);

        backgroundImage = new Image(myGame, TextureAtlases.ACHIEVEMENTS, PicturePath.ACHIEVEMENT_ITEM_BG.picturePath, getWidth(), getHeight(), false);
        addActor(backgroundImage);

        // The trophy is square, 17% of the row width (132.6 at 780), and centred vertically: (160
        // - 132.6) / 2 = 13.7.
        trophyImage = new Image(myGame, TextureAtlases.ACHIEVEMENTS, PicturePath.ACHIEVEMENT_TROPHY.picturePath, getWidth() * 0.17f, getWidth() * 0.17f, true);
        trophyImage.setPosition(getWidth() * 0.005f, (getHeight() - trophyImage.getHeight())/ 2f);
        addActor(trophyImage);

        achievementTitleLabel = new TextLabel(myGame, questTask.getName(), Assets.instance.getHudNoBorderFont(), 0.19f);
        // The title starts inside the trophy's right edge, at 90% of its width, and sits at 85% of
        // the trophy's height.
        achievementTitleLabel.setPosition(trophyImage.getX() + trophyImage.getWidth() * 0.9f, trophyImage.getY() + trophyImage.getHeight() * 0.85f);
        addActor(achievementTitleLabel);

        achievementDescriptionLabel = new TextLabel(myGame, questTask.getDescription(), Assets.instance.getHudBueFontSmallBorder(), 0.133f);
        // The description shares the title's x and sits 1.9 title heights below it.
        achievementDescriptionLabel.setPosition(achievementTitleLabel.getX(), achievementTitleLabel.getY() - achievementTitleLabel.getHeight() *1.9f);
        addActor(achievementDescriptionLabel);

        // Writes the condition's total parts into the first XXXX of the description.
        setCount(requirement.getTotalParts());

        experienceStat = new ExperienceStat(myGame, requirement.getXp());
        // The rewards sit at 70% of the row width, just below the title line. The medal rows later
        // align their first slot with this x.
        experienceStat.setPosition(getWidth() * 0.7f, achievementTitleLabel.getY() - experienceStat.getHeight());
        addActor(experienceStat);

        diamondsStat = new DiamondsStat(myGame, Assets.instance.getHudNoBorderFont(), requirement.getDiamonds());
        diamondsStat.setPosition(experienceStat.getX() + experienceStat.getWidth() * 1.1f, experienceStat.getY());
        addActor(diamondsStat);

        // A medalsCount of -1 or 0 gives three placeholders and tier I. A value of 1 colours the
        // green slot and gives tier II. A value of 2 colours green and red, plus blue when the
        // task's third requirement is claimed, and gives tier III. Any other value draws no medals
        // and passes 0.
        int i = 0;
        switch (medalsCount) {
            case -1:
                i = 1;
                noMedals();
                break;
            case 0:
                i = 1;
                noMedals();
                break;
            case 1:
                oneMedals();
                i = 2;
                break;
            case 2:
                // The task's requirement list must hold at least three entries here, because index
                // 2 is read and cast to GameEventCondition.
                if (((GameEventCondition)questTask.getTaskRequirements().get(2)).isClaimed()) {
                    treeMedals();
                } else {
                    twoMedals();
                }
                i = 3;
                break;
        }
        setAchievementTitleCount(i);

        achievementConditionMeter = new AchievementConditionMeter(myGame, requirement);
        // The meter is centred horizontally, (780 - 240) / 2 = 270, and raised 10% of the row
        // height, which is 16.
        achievementConditionMeter.setPosition((getWidth() - achievementConditionMeter.getWidth()) / 2f, getHeight() * 0.1f);
        addActor(achievementConditionMeter);

        achievementConditionMeter.setVisible(true);

        // Once the condition is complete the meter is hidden. An unclaimed condition gets a claim
        // button, and a claimed one shows neither.
        if (requirement.getCheckedParts() >= requirement.getTotalParts()) {
            achievementConditionMeter.setVisible(false);
            if (!requirement.isClaimed()) {
                claimAchievementButton = new TextButton(myGame, TextureAtlases.MENU.getPath(), "hud/market/menu/ok_cancel_button.png", I18nLib.CLAIM_REWARD) {
                    @Override
                    public boolean tap(float x, float y, int count, int button) {
                        if (isVisible() && hit(x, y, false) == this) {
                            Gdx.app.log("MyGdxGame", "Claim btn clicked");

                            getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // The scroll offset is read again at tap time, since the user
                                    // may have scrolled after construction. It is restored once
                                    // the menu has rebuilt its items.
                                    yScrollPanelPos = menu.getAchievementsItemsPanel().getContainer().getY();
                                    // The condition is marked checked and claimed before the
                                    // rebuild, so a row built again from this condition finds
                                    // isClaimed true and creates no claim button.
                                    requirement.setIsChecked(true);
                                    requirement.setIsClaimed(true);
                                    // This call resolves to the anonymous TextButton, so it hides
                                    // the claim button itself, not the row.
                                    setVisible(false);
                                    menu.clearAchievementsItems();
                                    menu.addAchievementItems();
                                    menu.getAchievementsItemsPanel().getPanelContainer().addItems(menu.getMenuItems());
                                    menu.getAchievementsItemsPanel().getContainer().setY(yScrollPanelPos);
                                    achievementConditionMeter.setVisible(true);
                                    game.countClaimAnimatedAchievementButton(questTask);
                                    // The rewards are credited first and then animated. Both steps
                                    // read the xp and diamonds of the same condition.
                                    consumeProduct();
                                    playConsumeAnimation();
                                    //Vracanje isoMode na MODE_NONE
                                    game.setIsoGridMode(IsoGridMode.NONE);
                                }
                            })));
                            return true;
                        }
                        return false;
                    }
                };

                // The claim button is 35% of the row in each dimension, which at 780 by 160 gives
                // 273 by 56. It sits on the row's bottom edge.
                claimBtnSize = new Vector2(getWidth() * 0.35f, getHeight() * 0.35f);
                claimAchievementButton.getButtonText().setFont(Assets.instance.getHudNoBorderFont());
                claimAchievementButton.setBounds((getWidth() - claimAchievementButton.getWidth()) / 2f, 0, claimBtnSize.x, claimBtnSize.y);
                addActor(claimAchievementButton);
                claimAchievementButton.setVisible(true);
                achievementConditionMeter.setVisible(false);
            } else {
                achievementConditionMeter.setVisible(false);
            }
        }
    }


    /**
     * Starts from the label's key text, then replaces the first XXXX with I, II or III for counts
     * 1 to 3. Any other count sets the whole title to the bare string I. Resetting first means an
     * earlier substitution cannot leave the label without its placeholder.
     */
    public void setAchievementTitleCount(int count) {
        //Reset to textKey
        achievementTitleLabel.setText(achievementTitleLabel.getTextKey());

        String text = "I";

        if (count == 1) {
            text = this.achievementTitleLabel.text.toString().replaceFirst("XXXX", "I");
        }
        else if (count == 2) {
            text = this.achievementTitleLabel.text.toString().replaceFirst("XXXX", "II");
        }
        else if (count == 3) {
            text = this.achievementTitleLabel.text.toString().replaceFirst("XXXX", "III");
        }

        this.achievementTitleLabel.setText(text);
    }

    /**
     * The description goes back to its key text, and then only the first XXXX is replaced with
     * pCount formatted by MyGdxGame.formatNumber.
     */
    public void setCount(int pCount) {
        //Reset to textKey
        achievementDescriptionLabel.setText(achievementDescriptionLabel.getTextKey());

        String text = this.achievementDescriptionLabel.text.toString();

        text = text.replaceFirst("XXXX", MyGdxGame.formatNumber(pCount));

        this.achievementDescriptionLabel.setText(text);
    }

    /**
     * Lays out three placeholder medals in a row starting at the experience stat's x, at 10% of
     * the row height. Each medal is 40% of the trophy width, about 53, and they are spaced 1.1
     * widths apart. The trophy and experience stat must already exist, which the constructor
     * ensures by calling this after creating them.
     */
    public void noMedals() {

        medalGreenImage = new Image(game, PicturePath.ACHIEVEMENTS_MEDAL_PLACEHOLDER, trophyImage.getWidth() * 0.4f, trophyImage.getWidth() * 0.4f);
        medalGreenImage.setPosition(experienceStat.getX(), getHeight() * 0.1f);
        addActor(medalGreenImage);

        medalRedImage = new Image(game, PicturePath.ACHIEVEMENTS_MEDAL_PLACEHOLDER, trophyImage.getWidth() * 0.4f, trophyImage.getWidth() * 0.4f);
        medalRedImage.setPosition(medalGreenImage.getX() + medalGreenImage.getWidth() * 1.1f, getHeight() * 0.1f);
        addActor(medalRedImage);

        medalBlueImage = new Image(game, PicturePath.ACHIEVEMENTS_MEDAL_PLACEHOLDER,trophyImage.getWidth() * 0.4f, trophyImage.getWidth() * 0.4f);
        medalBlueImage.setPosition(medalRedImage.getX() + medalRedImage.getWidth() * 1.1f, getHeight() * 0.1f);
        addActor(medalBlueImage);
    }

    /**
     * Uses the same layout as noMedals, with green art only in the first, leftmost slot.
     */
    public void oneMedals() {

        medalGreenImage = new Image(game, PicturePath.ACHIEVEMENTS_MEDAL_GREEN, trophyImage.getWidth() * 0.4f, trophyImage.getWidth() * 0.4f);
        medalGreenImage.setPosition(experienceStat.getX(), getHeight() * 0.1f);
        addActor(medalGreenImage);

        medalRedImage = new Image(game, PicturePath.ACHIEVEMENTS_MEDAL_PLACEHOLDER, trophyImage.getWidth() * 0.4f, trophyImage.getWidth() * 0.4f);
        medalRedImage.setPosition(medalGreenImage.getX() + medalGreenImage.getWidth() * 1.1f, getHeight() * 0.1f);
        addActor(medalRedImage);

        medalBlueImage = new Image(game, PicturePath.ACHIEVEMENTS_MEDAL_PLACEHOLDER, trophyImage.getWidth() * 0.4f, trophyImage.getWidth() * 0.4f);
        medalBlueImage.setPosition(medalRedImage.getX() + medalRedImage.getWidth() * 1.1f, getHeight() * 0.1f);
        addActor(medalBlueImage);
    }

    /**
     * Uses the same layout, with green and red art in the first two slots and a placeholder in the
     * third.
     */
    public void twoMedals() {

        medalGreenImage = new Image(game, PicturePath.ACHIEVEMENTS_MEDAL_GREEN, trophyImage.getWidth() * 0.4f, trophyImage.getWidth() * 0.4f);
        medalGreenImage.setPosition(experienceStat.getX(), getHeight() * 0.1f);
        addActor(medalGreenImage);

        medalRedImage= new Image(game, PicturePath.ACHIEVEMENTS_MEDAL_RED, trophyImage.getWidth() * 0.4f, trophyImage.getWidth() * 0.4f);
        medalRedImage.setPosition(medalGreenImage.getX() + medalGreenImage.getWidth() * 1.1f, getHeight() * 0.1f);
        addActor(medalRedImage);

        medalBlueImage = new Image(game, PicturePath.ACHIEVEMENTS_MEDAL_PLACEHOLDER, trophyImage.getWidth() * 0.4f, trophyImage.getWidth() * 0.4f);
        medalBlueImage.setPosition(medalRedImage.getX() + medalRedImage.getWidth() * 1.1f, getHeight() * 0.1f);
        addActor(medalBlueImage);
    }

    /**
     * Uses the same layout, with green, red and blue art filling all three slots from left to
     * right.
     */
    public void treeMedals() {

        medalGreenImage = new Image(game, PicturePath.ACHIEVEMENTS_MEDAL_GREEN, trophyImage.getWidth() * 0.4f, trophyImage.getWidth() * 0.4f);
        medalGreenImage.setPosition(experienceStat.getX(), getHeight() * 0.1f);
        addActor(medalGreenImage);

        medalRedImage = new Image(game, PicturePath.ACHIEVEMENTS_MEDAL_RED, trophyImage.getWidth() * 0.4f, trophyImage.getWidth() * 0.4f);
        medalRedImage.setPosition(medalGreenImage.getX() + medalGreenImage.getWidth() * 1.1f, getHeight() * 0.1f);
        addActor(medalRedImage);

        medalBlueImage = new Image(game, PicturePath.ACHIEVEMENTS_MEDAL_BLUE, trophyImage.getWidth() * 0.4f, trophyImage.getWidth() * 0.4f);
        medalBlueImage.setPosition(medalRedImage.getX() + medalRedImage.getWidth() * 1.1f, getHeight() * 0.1f);
        addActor(medalBlueImage);
    }

    /**
     * Replaces any earlier diamond label on the menu scene with a new one placed at the claim
     * button's right edge, a third of its height up. The label first moves diagonally by its own
     * height over 0.6 s, then flies to the scene's horizontal centre just above its top in 1 s. It
     * needs claimAchievementButton, so it only works for rows built with a claim button.
     */
    public void reapDiamonds(final int diamonds) {
        achievementsItemsScene.removeActor(reapedDiamondsStat);
        reapedDiamondsStat = new ReapedDiamondsStat(game, diamonds);
        achievementsItemsScene.addActor(reapedDiamondsStat);

        reapedDiamondsStat.setPosition(claimAchievementButton.getX() + claimAchievementButton.getWidth(), claimAchievementButton.getY() + claimAchievementButton.getHeight() / 3f);
        reapedDiamondsStat.addAction(Actions.sequence(
                Actions.moveBy(reapedDiamondsStat.getHeight(), reapedDiamondsStat.getHeight()/2f, 0.6f),
                Actions.moveTo((achievementsItemsScene.getWidth() - reapedDiamondsStat.getWidth()) / 2f, achievementsItemsScene.getHeight() + reapedDiamondsStat.getHeight(), 1f))
        );

    }

    /**
     * Adds the condition's xp and diamonds to the player's progress.
     */
    private void consumeProduct() {
        game.playerProgress.addExperience(taskRequirement.getXp());
        game.playerProgress.addDiamonds(taskRequirement.getDiamonds());
    }

    /**
     * Follows the same flight path as reapDiamonds, but starts at 40% across the claim button. The
     * timings are swapped: 1.1 s for the first move and 0.6 s for the climb.
     */
    public void reapXp(final int xp) {
        achievementsItemsScene.removeActor(reapedExperienceStat);
        reapedExperienceStat = new ReapedExperienceStat(game, xp);
        achievementsItemsScene.addActor(reapedExperienceStat);

        reapedExperienceStat.setPosition(claimAchievementButton.getX() + claimAchievementButton.getWidth() * 0.4f, claimAchievementButton.getY() + claimAchievementButton.getHeight() / 3f);
        reapedExperienceStat.addAction(Actions.sequence(
                Actions.moveBy(reapedExperienceStat.getHeight(), reapedExperienceStat.getHeight() / 2f, 1.1f),
                Actions.moveTo((achievementsItemsScene.getWidth() - reapedExperienceStat.getWidth()) / 2f, achievementsItemsScene.getHeight() + reapedExperienceStat.getHeight(), 0.6f))
        );

    }

    /**
     * Runs both reward flights and plays the sale sound. The sound must already be loaded in the
     * asset manager, because AssetManager.get fails for an asset that is not loaded.
     */
    private void playConsumeAnimation() {
        playReapAnimation(taskRequirement.getDiamonds(), taskRequirement.getXp());

        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/prodajba.mp3", Sound.class));
    }

    /**
     * The diamond label is created before the xp label, so it is added to the scene first and
     * drawn beneath it.
     */
    public void playReapAnimation(int diamonds, int experience) {
        reapDiamonds(diamonds);
        reapXp(experience);
    }

    public int getMedalsCount() {
        return medalsCount;
    }

    public void setMedalsCount(int medalsCount) {
        this.medalsCount = medalsCount;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(Image backgroundImage) {
        this.backgroundImage = backgroundImage;
    }
}
