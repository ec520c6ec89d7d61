/*
 * An 88-unit square icon button that opens a fixed social page in the system browser through
 * Gdx.net.openURI. A localized caption sits above the icon. touchDown only reports whether a touch
 * hit the visible button, while tap starts the bounce animation. The address is opened only when
 * the sequence reaches its run action, after the bounce.
 */
package com.tornero.game.hud.settings.social.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class FacebookButton extends Button {
    private final TextLabel fallowUsOn;

    public FacebookButton(MyGdxGame game) {
        super(game);
        // The 88x88 size is set before the image is created, so getWidth and getHeight hand the
        // icon its size.
        setBounds(getX(), getY(), 88, 88);
        image = new Image(game, PicturePath.SOCIAL_FACEBOOK_ICON, getWidth(), getHeight());
        addActor(image);
        fallowUsOn = new TextLabel(game, I18nLib.SOCIAL_MEDIA_LIKE_FOLLOW, Assets.instance.getHudNoBorderFont(), 0.1672f);
        addActor(fallowUsOn);
        // The caption's bottom sits at 88 plus 1.9 label heights, leaving a gap of 1.9 label
        // heights above the icon. Its x is left at its default.
        fallowUsOn.setY(getHeight() + fallowUsOn.getHeight() * 1.9f);
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if(!isVisible()) {
            return false;
        }
        if (hit(x, y, false) != this) {
            return false;
        }
        Gdx.app.log("MyGdxGame", "Facebook btn tapped");
        image.addAction(Actions.sequence(
            game.animationFactory.getMarketCategoryBounceEffect(image),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    Gdx.net.openURI("https://www.facebook.com/example-page/");
                }
            })
        ));
        return true; //event handled
    }

    @Override
    public boolean touchDown(float x, float y, int count, int button) {
        if(!isVisible()) {
            return false;
        }
        if (hit(x, y, false) != this) {
            return false;
        }
        return true;
    }
}
