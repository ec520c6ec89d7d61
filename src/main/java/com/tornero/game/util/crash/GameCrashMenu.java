/*
 * Shows a crash dialog after a failed load, with OK and Cancel buttons. OK asks the director's
 * loading scene to start a new game. Cancel logs an error that includes the stack trace of
 * whichever exception was last passed to setException, so callers should set it before the dialog
 * is answered.
 */
package com.tornero.game.util.crash;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.io.GameFileManager;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.loading.LoadingScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class GameCrashMenu extends MessageMenu{

    public static final String TAG = "GameCrashMenu: ";
    Exception exception;

    public GameCrashMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.GAME_CRASH_MENU_TITLE, I18nLib.GAME_CRASH_MENU_MESSAGE);
        addOkButton();
        addCancelButton();
    }

    @Override
    public void okAction() {
        // The cast assumes the director maps HUD_LOADING to a LoadingScene; any other scene type
        // there throws ClassCastException.
        LoadingScene loadingScene = ((LoadingScene) director.getScene(SceneItem.HUD_LOADING));
        loadingScene.startNewGame(game, true);
    }

    @Override
    public void cancelAction() {
        Gdx.app.error("MyGdxGame", TAG + "Error while loading. Corrupted game save!" +
                GameFileManager.stackTraceToString(getException()));
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
