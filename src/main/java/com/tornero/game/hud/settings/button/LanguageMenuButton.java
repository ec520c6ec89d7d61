/*
 * A settings-menu text button that opens the language-selection HUD. A tap on the visible button
 * plays the ok-cancel sound, bounces its image and, after the bounce, switches the director to
 * that scene.
 */
package com.tornero.game.hud.settings.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;

public class LanguageMenuButton extends MainSettingsButton {


    public LanguageMenuButton(final MyGdxGame game) {
        // Unlike the credits and help buttons, this one does not centre its label after
        // construction.
        super(game, I18nLib.LANGUAGE_MENU_BUTTON);
    }


    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (isVisible()) {
            if (hit(x, y, false) == this) {
                Gdx.app.log("MyGdxGame", "Language item btn clicked");

                AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/ok-cancel.mp3", Sound.class));


                // Putting the switch inside the sequence lets the whole bounce play before the
                // scene changes.
                this.getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        director.showOnly(SceneItem.HUD_SETTINGS_LANGUAGES);
                    }
                }))); 


                return true;
            }
        }
        // False reports the tap as unhandled when the button is hidden or was missed.
        return false;
    }

}
