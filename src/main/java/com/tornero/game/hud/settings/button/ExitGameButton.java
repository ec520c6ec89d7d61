/*
 * A settings-menu text button for quitting. When a tap lands on it while it is visible, it plays
 * the ok-cancel sound, bounces its image and then passes the settings scene and the confirm-exit
 * scene to the director together.
 */
package com.tornero.game.hud.settings.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;

public class ExitGameButton extends MainSettingsButton {


    public ExitGameButton(final MyGdxGame game) {
        super(game, I18nLib.EXIT_GAME_BUTTON);
    }


    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (isVisible()) {
            if (hit(x, y, false) == this) {
                Gdx.app.log("MyGdxGame", "Quit game btn touched.");

                AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/ok-cancel.mp3", Sound.class));


                this.getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // A fresh array is built on each tap. Unlike its siblings, this button
                        // hands a list of scenes to director.show instead of one SceneItem to
                        // showOnly, with settings added first and confirm-exit second.
                        SnapshotArray sceneItems = new SnapshotArray<>();
                        sceneItems.add(director.getScene(SceneItem.HUD_SETTINGS));
                        sceneItems.add(director.getScene(SceneItem.HUD_CONFIRM_EXIT));


                        director.show(sceneItems);
                    }
                }))); 



                // Returning true consumes the tap; a miss or a hidden button falls through to
                // false.
                return true;
            }
        }
        return false;
    }


}
