/*
 * Back button for the languages menu that commits the highlighted language before returning to
 * settings. A tap plays a click sound and runs the bounce animation. It then fetches the languages
 * scene from the director and reads the menu's selected button. If that button's language differs
 * from the active one, it reinitialises localisation, saves preferences and broadcasts the change.
 * Long-press and touch-down on the button are consumed but only logged.
 */
package com.tornero.game.hud.settings.languages.buttons;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.settings.languages.LanguagesScene;
import com.tornero.game.scene.widgets.BackButton;

public class BackToSettingsButton extends BackButton {

    public BackToSettingsButton(MyGdxGame game) {
        super(game);

        addActor(getImage());

    }

    @Override
    public boolean longPress(float i, float j) {
        // Claims the long press only when it lands on this visible button, so gestures elsewhere
        // pass on.
        if (this.isVisible() && this.hit(i, j, false) == this) {
            Gdx.app.log("MyGdxGame", "BackToSettings btn longPress");
            return true;
        }
        return false;
    }

    @Override
    public boolean touchDown(float i, float j, int k, int l) {
        // Consumes touch-down on the button so the press is not handled by actors underneath.
        if (this.isVisible() && this.hit(i, j, false) == this) {
            Gdx.app.log("MyGdxGame", "BackToSettings btn touchDown");
            return true;
        }
        return false;
    }

    @Override
    public boolean tap(float i, float j, int k, int l) {
        if (this.isVisible() && this.hit(i, j, false) == this) {
            Gdx.app.log("MyGdxGame", "BackToSettings btn tapped");

            AudioManager.instance.play(Assets.instance.assetManager
                    .get("data/audio/sounds/menu-click.mp3", Sound.class));

            getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage())
                    , Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            // The cast requires the scene registered under HUD_SETTINGS_LANGUAGES
                            // to be a LanguagesScene. Otherwise a ClassCastException is thrown
                            // here.
                            LanguagesScene languagesScene = (LanguagesScene) director.getScene(SceneItem.HUD_SETTINGS_LANGUAGES);

                            LanguageButton selectedLanguageButton = languagesScene.languagesMenu.selectedLanguageButton;
                            // With no selected button, or with the language already active,
                            // nothing is reinitialised, saved or broadcast. The button then only
                            // navigates back.
                            if (selectedLanguageButton != null) {
                                if (GameLocalisation.instance.getGameLanguage() != selectedLanguageButton.gameLanguage) {
                                    // Localisation is switched first, then preferences are saved,
                                    // then listeners are notified. Save and notification therefore
                                    // both happen after the new language is in place.
                                    GameLocalisation.instance.init(selectedLanguageButton.gameLanguage);
                                    game.gamePreferencesFileManager.savePreferences();
                                    GameLocalisation.instance.sendLocalizationChanged();
                                }
                            }

                            director.showOnly(SceneItem.HUD_SETTINGS);
                        }
                    })));

            return true;
        }
        return false;
    }

    @Override
    public boolean pan(float i, float j, float l, float m) {
        if (this.isVisible() && this.hit(i, j, false) != this) {
            return true;
        }
        return false;
    }

}
