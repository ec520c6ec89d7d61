/*
 * Dialog scene that builds one GameCrashMenu, centers it and adds it as an actor; getMenu gives
 * callers access to it.
 */
package com.tornero.game.util.crash;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class GameCrashScene extends MessageDialogScene {

    private GameCrashMenu menu;

    public GameCrashScene(MyGdxGame game) {
        super(game);

        menu = new GameCrashMenu(game, this);
        // Centering uses the scene and menu sizes at construction; for example, a width of 800 and
        // a menu width of 400 give x = 200.
        menu.setPosition((getWidth() - menu.getWidth()) / 2,
                (getHeight() - menu.getHeight()) / 2);
        addActor(menu);
    }

    public GameCrashMenu getMenu() {
        return menu;
    }

    /**
     * Only replaces the field; the replacement menu is not added as an actor here.
     */
    public void setMenu(GameCrashMenu menu) {
        this.menu = menu;
    }
}
