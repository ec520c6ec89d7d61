/*
 * A settings-menu sound toggle whose label names the action a tap will take: SOUND_OFF while sound
 * is on, SOUND_ON while it is off. A tap on the visible button plays the ok-cancel sound and
 * bounces the image. After the bounce it flips the preference, stops or starts the music, saves
 * the preferences and re-centres the label.
 */
package com.tornero.game.hud.settings.button;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.localisation.I18nLib;

public class SoundOptionsButton extends MainSettingsButton {


    public SoundOptionsButton(final MyGdxGame game) {
        // The starting label comes from the current preference; for example, sound on gives
        // SOUND_OFF.
        super(game, (game.gamePreferences.isSoundOn()?I18nLib.SOUND_OFF:I18nLib.SOUND_ON));
    }


    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (isVisible()) {
            if (hit(x, y, false) == this) {

                AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/ok-cancel.mp3", Sound.class));


                this.getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Traced: with sound on, the flag becomes false, the label reads SOUND_ON,
                        // the music stops and the change is saved; the other branch does the
                        // reverse and starts Bird-song.mp3.
                        if (game.gamePreferences.isSoundOn()) {
                            game.gamePreferences.setSoundOn(false);
                            getButtonText().setText(I18nLib.SOUND_ON); 
                            AudioManager.instance.stopMusic();
                            game.gamePreferencesFileManager.savePreferences();
                        } else {
                            game.gamePreferences.setSoundOn(true);
                            getButtonText().setText(I18nLib.SOUND_OFF); 
                            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/music/Bird-song.mp3", Music.class));
                            game.gamePreferencesFileManager.savePreferences();
                        }
                        // Both branches need this, because the new text can have a different
                        // width.
                        getButtonText().centerHorizontally();
                    }
                }))); 
                return true;
            }
        }
        return false;
    }


    @Override
    public void enter() {
        // This re-reads the stored preference each time the button enters, so the label matches
        // the setting even if it changed after construction.
        super.enter();
        if (game.gamePreferences.isSoundOn()) {
            getButtonText().setText(I18nLib.SOUND_OFF); 
        } else {
            getButtonText().setText(I18nLib.SOUND_ON); 
        }
        getButtonText().centerHorizontally();
    }



}
