/*
 * Turns a fling gesture into grid velocity, scaled by the current camera zoom.
 */
package com.tornero.game.world.grid.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.scene.widgets.action.FlingActionInterface;

public class IsoGridFlingAction extends IsoGridAction implements FlingActionInterface {

    public IsoGridFlingAction(MyGdxGame game) {
        super(game);
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        Gdx.app.log("MyGdxGame", "fling velX:" + velocityX + " velY:" + velocityY);
        // Multiplying by zoom makes the same finger speed move the grid further when zoomed out;
        // zoom 100 and velocityX 2000 give 100 * 2000 * 0.0005 = 100.
        float scale = ((OrthographicCamera) Director.gameWorldViewport.getCamera()).zoom;

        game.isoGrid.setVelocityX(scale * velocityX * 0.0005f);
        game.isoGrid.setVelocityY(scale * velocityY * 0.0005f);
        return false;
    }
}
