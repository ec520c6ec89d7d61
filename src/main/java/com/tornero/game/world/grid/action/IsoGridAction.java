/*
 * Common base for the grid gesture actions; it only passes the game to Action.
 */
package com.tornero.game.world.grid.action;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.widgets.action.Action;

public class IsoGridAction extends Action{
    public IsoGridAction(MyGdxGame game) {
        super(game);
    }
}
