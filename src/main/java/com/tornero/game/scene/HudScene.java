/*
 * A HUD-type scene on the director's HUD viewport whose initTitle does nothing.
 */
package com.tornero.game.scene;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;

public class HudScene extends Scene {
    public HudScene(MyGdxGame game) {
        super(game,Director.hudViewport, Scene.SceneType.HUD);
    }

    public void initTitle() {}
}
