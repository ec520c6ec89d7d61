/*
 * A WOLRD-type scene drawn through the director's game-world viewport instead of the HUD one.
 */
package com.tornero.game.scene;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;

public class WorldScene extends Scene {

    public WorldScene(MyGdxGame game) {
        super(game, Director.gameWorldViewport, SceneType.WOLRD);
    }
}
