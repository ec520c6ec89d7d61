/*
 * A full-screen HUD scene that stacks a backdrop, a square promo image, the follow-us dialog
 * panel, a close button and the follow button. Children are added in drawing order, so each later
 * actor draws over the earlier ones. The follow button is placed from the promo image's geometry,
 * then moved horizontally to hug the scene's right edge.
 */
package com.tornero.game.hud.score.crosspromo.social;

import com.badlogic.gdx.graphics.Texture;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;

public class FollowUsOnFacebookScene extends Scene {

    private Image backgroundImage;
    private Image background;

    private FollowUsOnFacebookMenu menu;
    private CloseButton closeButton;
    private final FollowUsOnFacebookButton followUsOnFacebook;


    public FollowUsOnFacebookScene(MyGdxGame game) {
        super(game, Director.hudViewport, SceneType.HUD);

        setBackgroundImage(new Image(game, TextureAtlases.CREDITS.getPath(),
                "hud/credits/bg_cross_promo.png", getWidth(), getHeight(), false));

        addActor(getBackgroundImage());

        getBackgroundImage().getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest,
                Texture.TextureFilter.Nearest);

        // The image is square, with its side equal to the scene width. On a 720 by 1280 scene, the
        // vertical centring below gives y = (1280 - 720) * 0.5 = 280.
        background = new Image(game, TextureAtlases.CREDITS,
                "hud/credits/cross_promo_facebook.png", getWidth(),
                getWidth(), true);
        addActor(background);

        background.setPosition((getWidth() - background.getWidth()) * 0.5f,
                (getHeight() - background.getHeight()) * 0.5f);

        menu = new FollowUsOnFacebookMenu(game, this);
        addActor(menu);

        closeButton = new CloseButton(game);
        // Placing the button at world size minus its own size pins it to the top-right corner.
        closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(),
                Director.hudViewport.getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);

        followUsOnFacebook = new FollowUsOnFacebookButton(game);
        // The y value puts the button just above the bottom of the promo image. With a side of 720
        // at y 280, that is 280 + 5.76 = 285.76.
        followUsOnFacebook.setPosition(background.getX() +
                (background.getWidth()) - followUsOnFacebook.getWidth()*1.2f,
                background.getY()+(background.getHeight()*0.008f));
        addActor(followUsOnFacebook);

        // Only x is overridden here, leaving a gap of 2.5% of the button's width on the right. The
        // y from the placement above is kept.
        followUsOnFacebook.setPosition(getWidth() -
                (followUsOnFacebook.getWidth()*1.025f),followUsOnFacebook.getY());
        addActor(followUsOnFacebook);
        // Multiplying the free width by 0.7 instead of 0.5 shifts the label to the right of
        // centre.
        followUsOnFacebook.getButtonText().setX((followUsOnFacebook.getWidth() -
                followUsOnFacebook.getButtonText().getWidth()) * 0.7f);
        followUsOnFacebook.getButtonText().setFont(Assets.instance.getHudNoBorderFontWhite());


    }

    public FollowUsOnFacebookMenu getMenu() {
        return menu;
    }

    public void setMenu(FollowUsOnFacebookMenu menu) {
        this.menu = menu;
    }

    public void setBackgroundImage(Image backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }
}
