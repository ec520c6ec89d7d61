/*
 * Builds a full-screen pet lover reward dialog with floating hearts instead of coins. The
 * constructor stacks a rotating glow star, a background, a square panel, a coin count of 6500, a
 * title, the close button and then 14 hearts, all placed from the scene viewport size. Because the
 * hearts are added last, they are drawn above the close button. enter only restarts the heart
 * animations. It credits no coins and does not change the count shown.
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

import java.util.ArrayList;

public class PetLoverMenu extends ModalMenu {

    public static final float ITEM_SIZE = 0.06f;
    /**
     * Both loops use i <= HEART_COUNT, so there are 14 hearts, with indexes 0 to 13.
     */
    public static final int HEART_COUNT = 13;
    private Image backgroundImage;
    /**
     * Side length of each heart image.
     */
    private float heartWidth = 66f;
    private final Image glowStar;
    private final Image petLoverMenu;
    private final UnlockedItem coinBonus;
    private final LayerActor achievementTextGroup;
    private final TextLabel petLoverTitleLabel;
    private final CloseButton closeButton;
    private ArrayList<Image> hearts;

    public PetLoverMenu(final MyGdxGame game, Scene scene) {
        super(game);
        setScene(scene);
        setBounds(0, 0, scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

        // A square 0.8 of the height. For 480x800 it is 640 wide, at x = -80 and y = 128, so it
        // overhangs the sides.
        glowStar = new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(), "hud/score/achievements/glow_star.png", getHeight() * 0.8f, getHeight() * 0.8f, true);
        addActor(glowStar);
        glowStar.setPosition((getWidth() - glowStar.getWidth()) / 2f, (getHeight() - glowStar.getHeight()) * 0.80f);
        // The centred origin keeps the endless 10-second full turn spinning in place.
        glowStar.setOrigin(Align.center);
        glowStar.addAction(Actions.sequence(Actions.forever(Actions.rotateBy(360f, 10f))));

        setBackgroundImage(new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(), "hud/score/achievements/achievements_bg.png",
                getWidth(), getHeight(),
                false));
        addActor(getBackgroundImage());
        // The filter is set on the shared Texture, so every region drawn from it is affected.
        this.getBackgroundImage().getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        petLoverMenu = new Image(game, TextureAtlases.SCORE_UI.getPath(), "hud/score/scoreUI/pet_lover_menu.png",
                getWidth() * 0.8f, getWidth() * 0.8f, true);
        addActor(petLoverMenu);
        // Centred both ways: a 384-wide panel in 480x800 lands at x = 48, y = 208.
        petLoverMenu.setPosition((getWidth() - petLoverMenu.getWidth()) / 2f, (getHeight() - petLoverMenu.getHeight()) * 0.5f);

        // 6500 is the count shown; nothing in this menu changes it later.
        coinBonus = new UnlockedItem(game, PicturePath.COIN_ICON, 6500, 120, 120, 0.5f);
        addActor(coinBonus);
        // At 34% of the panel: 208 + 384 * 0.34 = 338.56 in the example.
        coinBonus.setPosition((getWidth() - coinBonus.getWidth()) / 2f, petLoverMenu.getY() + petLoverMenu.getHeight() * 0.34f);

        achievementTextGroup = new LayerActor(game);
        achievementTextGroup.setSize(getWidth(), getHeight());

        I18nLib title = I18nLib.YOU_LOVE_THE_ANIMALS;
        // The override reads petLoverMenu, so the panel must be built first. initPosition
        // re-centres the label against the HUD viewport at 66% of the panel height.
        petLoverTitleLabel = new TextLabel(game, title, Assets.instance.getHudFontSmallBorder(), 0.27f) {
            @Override
            public void initPosition() {
                super.initPosition();
                centerHorizontally(Director.hudViewport, petLoverMenu.getY() + petLoverMenu.getHeight() * 0.66f);
            }
        };
        // Same 0.66 factor as initPosition, giving 208 + 384 * 0.66 = 461.44; keep the two in
        // step.
        petLoverTitleLabel.setPosition((getWidth() - petLoverTitleLabel.getWidth()) / 2f, petLoverMenu.getY() + petLoverMenu.getHeight() * 0.66f);
        achievementTextGroup.addActor(petLoverTitleLabel);

        addActor(achievementTextGroup);

        //add close button
        closeButton = new CloseButton(game);
        // The button is placed in the top-right corner, before the hearts, so the hearts are drawn
        // over it.
        closeButton.setPosition(director.hudViewport.getWorldWidth() - closeButton.getWidth(), director.hudViewport.getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);

        //floating heart animation
        hearts = new ArrayList<>();
        for (int i = 0; i <= HEART_COUNT; i++) {
            hearts.add(new Image(game, TextureAtlases.PRODUCT, "hud/market/product/heart.png",
                    heartWidth, heartWidth, true));
            // Each heart is attached before addBalloonActions gets the list and its index.
            addActor(hearts.get(i));
            AnimationFactory.addBalloonActions(hearts, i, heartWidth, this);
        }
    }

    @Override
    public void enter() {
        super.enter();
        // Unlike the coin menus, sizes are not set back to heartWidth here; new balloon actions
        // are added to the hearts as they are.
        for (int i = 0; i <= HEART_COUNT; i++) {
            AnimationFactory.addBalloonActions(hearts, i, heartWidth, this);
        }
    }

    public void setBackgroundImage(Image backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

}
