/*
 * Builds a full-screen treasure chest reward dialog and adds a fixed 6000 coins to the player each
 * time it is entered. It is laid out like the dedicated farmer dialog: a rotating glow star, a
 * background, a square panel, a coin count, a title, 14 floating coins and a close button, drawn
 * in the order added. Positions come from the scene viewport size at construction. The panel sits
 * a little higher, and the count and title sit lower on it.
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

public class OpenTreasureChestMenu extends ModalMenu {

    public static final float ITEM_SIZE = 0.06f;
    /**
     * The loops run with i <= COIN_COUNT, so there are 14 coin images, with indexes 0 to 13.
     */
    public static final int COIN_COUNT = 13;
    private Image backgroundImage;
    /**
     * Side length of every coin; enter uses it again to set each coin back to this size.
     */
    private float starWidth = 66f;
    private Image glowStar;
    private Image treasureChestMenu;
    private UnlockedItem coinBonus;
    private LayerActor achievementTextGroup;
    private TextLabel treasureBonusLabel;
    private ArrayList<Image> coins;
    private CloseButton closeButton;

    public OpenTreasureChestMenu(final MyGdxGame game, Scene scene) {
        super(game);
        setScene(scene);
        setBounds(0, 0, scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

        // A square 0.8 of the height. For 480x800 it is 640 wide, at x = -80 and y = (800 - 640) *
        // 0.8 = 128.
        glowStar = new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(), "hud/score/achievements/glow_star.png", getHeight() * 0.8f, getHeight() * 0.8f, true);
        addActor(glowStar);
        glowStar.setPosition((getWidth() - glowStar.getWidth()) / 2f, (getHeight() - glowStar.getHeight()) * 0.80f);
        // A centred origin makes the endless 360-degree turn, one every 10 seconds, spin the star
        // about its middle.
        glowStar.setOrigin(Align.center);
        glowStar.addAction(Actions.sequence(Actions.forever(Actions.rotateBy(360f, 10f))));

        setBackgroundImage(new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(), "hud/score/achievements/achievements_bg.png",
                getWidth(), getHeight(),
                false));
        // Added after the star, so the star shows only where the background lets it through.
        addActor(getBackgroundImage());
        // The filter applies to the whole Texture, so every region drawn from that texture becomes
        // nearest-sampled too.
        this.getBackgroundImage().getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        treasureChestMenu = new Image(game, TextureAtlases.SCORE_UI.getPath(), "hud/score/scoreUI/open_treasure_chest_menu.png",
                getWidth() * 0.8f, getWidth() * 0.8f, true);
        addActor(treasureChestMenu);
        // The factor is 0.55 rather than 0.5, which lifts the panel slightly: a 384-wide panel in
        // 480x800 lands at y = (800 - 384) * 0.55 = 228.8.
        treasureChestMenu.setPosition((getWidth() - treasureChestMenu.getWidth()) / 2f, (getHeight() - treasureChestMenu.getHeight()) * 0.55f);

        // 3000 is only the starting count; enter sets the label to the 6000 it actually credits.
        coinBonus = new UnlockedItem(game, PicturePath.COIN_ICON, 3000, 120, 120, 0.5f);
        addActor(coinBonus);
        // 14% of the panel height: 228.8 + 384 * 0.14 = 282.56 in the example.
        coinBonus.setPosition((getWidth() - coinBonus.getWidth()) / 2f, treasureChestMenu.getY() + treasureChestMenu.getHeight() * 0.14f);

        achievementTextGroup = new LayerActor(game);
        achievementTextGroup.setSize(getWidth(), getHeight());

        I18nLib title = I18nLib.TREASURE;
        // initPosition reads treasureChestMenu, so the panel has to exist before this label. It
        // re-centres the label against the HUD viewport at 51% of the panel height.
        treasureBonusLabel = new TextLabel(game, title, Assets.instance.getHudFontSmallBorder(), 0.27f) {
            @Override
            public void initPosition() {
                super.initPosition();
                centerHorizontally(Director.hudViewport, treasureChestMenu.getY() + treasureChestMenu.getHeight() * 0.51f);
            }
        };
        // Same 0.51 factor as initPosition, giving 228.8 + 384 * 0.51 = 424.64. The two must stay
        // equal.
        treasureBonusLabel.setPosition((getWidth() - treasureBonusLabel.getWidth()) / 2f, treasureChestMenu.getY() + treasureChestMenu.getHeight() * 0.51f);
        achievementTextGroup.addActor(treasureBonusLabel);

        addActor(achievementTextGroup);

        //floating coin animation
        coins = new ArrayList<>();
        for (int i = 0; i <= COIN_COUNT; i++) {
            coins.add(new Image(game, TextureAtlases.SCORE_UI.getPath(), "hud/score/scoreUI/coins.png",
                    starWidth, starWidth, true));
            addActor(coins.get(i));
            // Each coin is attached to the menu before its balloon actions are added with its list
            // index.
            AnimationFactory.addBalloonActions(coins, i, starWidth, this);
        }

        //add close button
        closeButton = new CloseButton(game);
        // Top-right corner of the HUD viewport; added last, so it is drawn above everything else.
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
        // The coins are credited on every entry, not once per construction, so each time this menu
        // is shown adds another 6000.
        game.playerProgress.addCoins(6000);
        coinBonus.getCountLabel().setText("+ " + MyGdxGame.formatNumber(6000));
        coinBonus.centerHorizontallyCountLabel();
        game.setIsoGridMode(IsoGridMode.NONE);
        // Each coin is set back to starWidth before its animation is added again, so every opening
        // starts from the same size.
        for (int i = 0; i <= COIN_COUNT; i++) {
            coins.get(i).setSize(starWidth, starWidth);
            AnimationFactory.addBalloonActions(coins, i, starWidth, this);
        }
    }

}
