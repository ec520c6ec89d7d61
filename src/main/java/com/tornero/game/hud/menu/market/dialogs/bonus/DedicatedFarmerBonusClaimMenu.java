/*
 * Builds a full-screen reward dialog that adds the dedicated farmer bonus to the player's coins
 * each time it is entered. The constructor stacks actors in this order: a rotating glow star, a
 * background, a square panel, a coin count, a title and floating coins, then a close button.
 * scene2d draws children in the order they are added, so each later actor covers the earlier ones.
 * All positions are worked out once, from the world size of the scene viewport passed in. enter
 * reads the bonus from game.dedicatedFarmerTimer, credits it, shows it, restarts that timer and
 * restarts the coin animations.
 */
package com.tornero.game.hud.menu.market.dialogs.bonus;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.hud.score.achievement.UnlockedItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.animation.factory.AnimationFactory;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.ModalMenu;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.world.grid.IsoGridMode;

import java.util.ArrayList;

public class DedicatedFarmerBonusClaimMenu extends ModalMenu {

    public static final float ITEM_SIZE = 0.06f;
    /**
     * Both loops use i <= COIN_COUNT, so the menu holds COIN_COUNT + 1 = 14 coin images, with
     * indexes 0 to 13.
     */
    public static final int COIN_COUNT = 13;
    private Image backgroundImage;
    /**
     * Side length of every floating coin. enter reuses it to set each coin back to this size.
     */
    private float starWidth = 66f;
    private Image glowStar;
    private Image farmerBonusMenu;
    private UnlockedItem coinBonus;
    private LayerActor achievementTextGroup;
    private TextLabel dedicatedFarmerBonusLabel;
    private ArrayList<Image> coins;
    private CloseButton closeButton;

    public DedicatedFarmerBonusClaimMenu(final MyGdxGame game, Scene scene) {
        super(game);
        setScene(scene);
        setBounds(0, 0, scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

        // The star is a square 0.8 of the menu height. For an 480x800 world it is 640 wide, so x =
        // (480 - 640) / 2 = -80 and it overhangs both sides. Its y is (800 - 640) * 0.8 = 128,
        // which puts it above centre.
        glowStar = new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(), "hud/score/achievements/glow_star.png", getHeight() * 0.8f, getHeight() * 0.8f, true);
        addActor(glowStar);
        glowStar.setPosition((getWidth() - glowStar.getWidth()) / 2f, (getHeight() - glowStar.getHeight()) * 0.80f);
        // rotateBy turns the actor about its origin. With a centred origin the star spins in place
        // instead of swinging around its bottom-left corner. The rotation is one full turn every
        // 10 seconds and repeats forever.
        glowStar.setOrigin(Align.center);
        glowStar.addAction(Actions.sequence(Actions.forever(Actions.rotateBy(360f, 10f))));

        // The background covers the whole menu and is added after the star, so it is drawn over
        // the star.
        setBackgroundImage(new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(), "hud/score/achievements/achievements_bg.png",
                getWidth(), getHeight(),
                false));
        addActor(getBackgroundImage());
        // The filter is set on the shared Texture rather than on the sprite, so anything else
        // drawn from that texture is also sampled with nearest filtering.
        this.getBackgroundImage().getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        // The panel is a square 0.8 of the menu width, centred both ways. In a 480x800 world it is
        // 384 wide, at x = 48 and y = (800 - 384) * 0.5 = 208.
        farmerBonusMenu = new Image(game, TextureAtlases.SCORE_UI.getPath(), "hud/score/scoreUI/dedicated_farmer_bonus_menu.png",
                getWidth() * 0.8f, getWidth() * 0.8f, true);
        addActor(farmerBonusMenu);
        farmerBonusMenu.setPosition((getWidth() - farmerBonusMenu.getWidth()) / 2f, (getHeight() - farmerBonusMenu.getHeight()) * 0.5f);

        // The count given here comes from the player's level bonus. enter replaces the label text
        // with the amount it actually credits each time the menu opens.
        coinBonus = new UnlockedItem(game, PicturePath.COIN_ICON, game.playerProgress.getLevelBonusCoins(), 120, 120, 0.5f);
        addActor(coinBonus);
        // The coin row sits 24% of the way up the panel; with the panel above, that is 208 + 384 *
        // 0.24 = 300.16.
        coinBonus.setPosition((getWidth() - coinBonus.getWidth()) / 2f, farmerBonusMenu.getY() + farmerBonusMenu.getHeight() * 0.24f);

        achievementTextGroup = new LayerActor(game);
        achievementTextGroup.setSize(getWidth(), getHeight());

        I18nLib title = I18nLib.DEDICATED_FARMER_BONUS_TITLE_1;

        // The override reads farmerBonusMenu, so the panel must already be assigned when the label
        // is built. Whenever initPosition runs, it re-centres the label against the HUD viewport
        // at 57% of the panel height.
        dedicatedFarmerBonusLabel = new TextLabel(game, title, Assets.instance.getHudFontSmallBorder(), 0.27f) {
            @Override
            public void initPosition() {
                super.initPosition();
                centerHorizontally(Director.hudViewport, farmerBonusMenu.getY() + farmerBonusMenu.getHeight() * 0.57f);
            }
        };
        // Uses the same height as initPosition: 208 + 384 * 0.57 = 426.88 in the example. Both
        // places must change together, or the label will jump when it is re-initialised.
        dedicatedFarmerBonusLabel.setPosition((getWidth() - dedicatedFarmerBonusLabel.getWidth()) / 2f,
                farmerBonusMenu.getY() + farmerBonusMenu.getHeight() * 0.57f);
        achievementTextGroup.addActor(dedicatedFarmerBonusLabel);

        addActor(achievementTextGroup);

        //floating coin animation
        coins = new ArrayList<>();
        // Each coin is added to the menu before addBalloonActions gets the whole list and its
        // index, so the factory sees an actor that is already attached.
        for (int i = 0; i <= COIN_COUNT; i++) {
            coins.add(new Image(game, TextureAtlases.SCORE_UI.getPath(), "hud/score/scoreUI/coins.png",
                    starWidth, starWidth, true));
            addActor(coins.get(i));
            AnimationFactory.addBalloonActions(coins, i, starWidth, this);
        }

        //add close button
        closeButton = new CloseButton(game);
        // Sets the button in the top-right corner of the HUD viewport. Because it is added last,
        // it is drawn above the coins.
        closeButton.setPosition(director.hudViewport.getWorldWidth() - closeButton.getWidth(), director.hudViewport.getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(Image backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    @Override
    public void enter() {
        super.enter();
        // The bonus is read before the timer is reset a few lines below, so the amount shown is
        // the one that built up before this claim.
        int currentCoinBonus = game.dedicatedFarmerTimer.getCurrentCoinBonus();
        game.playerProgress.addCoins(currentCoinBonus);
        coinBonus.getCountLabel().setText("+ " + MyGdxGame.formatNumber(currentCoinBonus));
        coinBonus.centerHorizontallyCountLabel();
        // The timer is reset, then started again with the player's current level, so the next
        // bonus begins counting from this claim.
        game.dedicatedFarmerTimer.reset();
        game.dedicatedFarmerTimer.start(game.playerProgress.playerLevel);
        game.setIsoGridMode(IsoGridMode.NONE);

        // Every coin is set back to starWidth before its balloon actions are added again, so each
        // opening starts the animation from the same size.
        for (int i = 0; i <= COIN_COUNT; i++) {
            coins.get(i).setSize(starWidth, starWidth);
            AnimationFactory.addBalloonActions(coins, i, starWidth, this);
        }
    }

}
