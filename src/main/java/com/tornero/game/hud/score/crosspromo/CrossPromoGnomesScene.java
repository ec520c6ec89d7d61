/*
 * HUD scene for a cross-promotion screen, built from a full-screen darkened backdrop, a square
 * promo picture centred on screen, the close-button menu, and a download button anchored to the
 * picture's lower-right corner. The menu and download button are created last and positioned from
 * the picture's final bounds.
 */
package com.tornero.game.hud.score.crosspromo;

import com.badlogic.gdx.graphics.Texture;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;

public class CrossPromoGnomesScene extends Scene {

    private Image backgroundImage;
    private Image background;
    private CrossPromoGnomesMenu menu;
    private final DownloadCrossButton downloadCross;

    public CrossPromoGnomesScene(MyGdxGame game) {
        super(game, Director.hudViewport, SceneType.HUD);

        //darken background
        setBackgroundImage(new Image(game, TextureAtlases.CREDITS.getPath(),
                "hud/credits/bg_cross_promo.png", getWidth(), getHeight(), false));
        addActor(getBackgroundImage());
        // The filter is set on the whole texture, so every image using that texture is sampled
        // with Nearest.
        getBackgroundImage().getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        //bg
        background = new Image(game, TextureAtlases.CREDITS,
                "hud/credits/cross_promo_gnomes_puzzle_adventure.png", getWidth(), getWidth(), true);
        addActor(background);
        // The picture is a square as wide as the scene, centred both ways; on a 480 by 800 scene
        // it sits at x 0, y 160.
        background.setPosition(
                (getWidth()-background.getWidth())*0.5f, (getHeight()-background.getHeight())*0.5f);

        //close button
        addActor(menu = new CrossPromoGnomesMenu(game, this));

        //download cross
        downloadCross = new DownloadCrossButton(game);
        // Right edge inset by a fifth of the button's width and raised 0.8% of the picture height;
        // a 280-wide button on a 480 picture at x 0 lands at x 144.
        downloadCross.setPosition(
                background.getX()+background.getWidth()-downloadCross.getWidth()*1.2f,
                background.getY()+background.getHeight()*0.008f);
        addActor(downloadCross);
    }

    public CrossPromoGnomesMenu getMenu() {
        return menu;
    }

    /**
     * Only swaps the stored reference; the menu already added in the constructor remains an actor.
     */
    public void setMenu(CrossPromoGnomesMenu menu) {
        this.menu = menu;
    }

    public void setBackgroundImage(Image backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }
}
