/*
 * A 76-by-76 HUD image button that opens the settings scene. A tap that lands on the visible
 * button plays an open sound and runs a bounce on its image. Only when the bounce ends does it
 * pass null to setSelectedSowItemTimerObject and switch the director to HUD_SETTINGS. Touch-down
 * and pan over the button report the input as handled, fling is only logged, and game events are
 * never consumed.
 */
package com.tornero.game.hud.settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class ShowSettingsButton extends Button {


    public ShowSettingsButton(final MyGdxGame game) {
        super(game);

        // The size must be set before the image is built, because the image takes getWidth and
        // getHeight as its dimensions; the position stays as it was.
        setBounds(getX(), getY(), 76, 76);
        setImage(new Image(game, TextureAtlases.SETTINGS, "hud/settings/settings_button.png", getWidth(), getHeight()));
        addActor(getImage());
    }


    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        if (isVisible()) {
            Gdx.app.log("MyGdxGame", "Settings btn fling");
        }
        // This returns false even when the button is visible, so a fling is never consumed here.
        return false;
    }


    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        if (isVisible()) {
            // Only a point that hit resolves to this button itself counts; the false argument
            // makes hit ignore touchability.
            if (hit(x, y, false) == this) {
                Gdx.app.log("MyGdxGame", "Settings btn clicked");
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (isVisible()) {
            if (hit(x, y, false) == this) {
                Gdx.app.log("MyGdxGame", "Settings btn clicked");
                AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/open.mp3", Sound.class));


                // Actions.sequence holds back the null reset and the scene switch until the bounce
                // action has finished, while the sound above plays at once.
                getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        game.setSelectedSowItemTimerObject(null);
                        director.showOnly(SceneItem.HUD_SETTINGS);
                    }
                })));


                return true;
            }
        }
        return false;
    }


    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // Unlike the other handlers there is no visibility check here, so a pan over the button is
        // claimed whether or not it is shown.
        if (hit(x, y, false) == this) {
            return true;
        }
        return false;
    }


    @Override
    public boolean handleEvent(ObjectEvent event) {
        // Returning false leaves every ObjectEvent to other handlers.
        return false;
    }

}
