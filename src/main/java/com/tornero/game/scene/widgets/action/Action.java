/*
 * Base holding the game and the director read from it at construction.
 */
package com.tornero.game.scene.widgets.action;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;

public class Action {

    public Director director;

    public MyGdxGame game;

    public Action(MyGdxGame game) {
        this.game = game;
        this.director = game.director;
    }
}
