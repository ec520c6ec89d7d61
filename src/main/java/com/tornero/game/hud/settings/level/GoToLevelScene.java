/*
 * A HUD scene that holds only the go-to-level menu, which sizes itself to this scene's viewport.
 */
package com.tornero.game.hud.settings.level;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.HudScene;

public class GoToLevelScene extends HudScene {
    public GoToLevelScene(MyGdxGame game) {
        super(game);
        GoToLevelMenu menu = new GoToLevelMenu(game, this);
        addActor(menu);
    }
}
