/*
 * An 88-unit square icon button with no caption. A hidden button or a tap that misses it is
 * ignored; a hit plays the bounce animation and then opens a fixed video channel page in the
 * system browser.
 */
package com.tornero.game.hud.settings.social.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class YoutubeButton extends Button {
    public YoutubeButton(MyGdxGame game) {
        super(game);
        setBounds(getX(), getY(), 88, 88);
        image = new Image(game, PicturePath.SOCIAL_YOUTUBE_ICON, getWidth(), getHeight());
        addActor(image);
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if(!isVisible()) {
            return false;
        }
        if (hit(x, y, false) != this) {
            return false;
        }
        Gdx.app.log("MyGdxGame", "Youtube btn tapped");
        // The address is opened in the final run action, so the browser launches only after the
        // bounce has played.
        image.addAction(Actions.sequence(
                game.animationFactory.getMarketCategoryBounceEffect(image),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Gdx.net.openURI("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/videos");
                    }
                })
        ));
        return true; //event handled
    }

    @Override
    public boolean touchDown(float x, float y, int count, int button) {
        // touchDown starts no action; it only claims touches that land on this visible button.
        if(!isVisible()) {
            return false;
        }
        if (hit(x, y, false) != this) {
            return false;
        }
        return true;
    }
}
