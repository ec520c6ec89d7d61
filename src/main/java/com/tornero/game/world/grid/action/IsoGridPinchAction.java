/*
 * Zooms the grid camera with a two-finger pinch when the grid allows zooming. A change in the
 * initial pointer pair marks a new gesture, and the zoom at that moment becomes the baseline for
 * the rest of it.
 */
package com.tornero.game.world.grid.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.widgets.action.PinchActionInterface;

public class IsoGridPinchAction extends IsoGridAction implements PinchActionInterface {

    public IsoGridPinchAction(MyGdxGame game) {
        super(game);
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        if (game.isoGrid.isZoomCameraAction()) {
            if (!initialPointer1.equals(game.isoGrid.getOldInitialFirstPointer()) || !initialPointer2.equals(game.isoGrid.getOldInitialSecondPointer())) {
                // Copies are stored so later changes to the caller's vectors cannot alter the
                // saved gesture start.
                game.isoGrid.setOldInitialFirstPointer(initialPointer1.cpy());
                game.isoGrid.setOldInitialSecondPointer(initialPointer2.cpy());
                game.isoGrid.setOldScale(((OrthographicCamera) game.isoGrid.getStage().getCamera()).zoom);
            }

            game.isoGrid.getStage().getCamera().update();
            // Starting spread over current spread: baseline 100, fingers 200 px apart at start and
            // 400 px now give zoom 50, which zooms in.
            float scale = game.isoGrid.getOldScale() * initialPointer1.dst(initialPointer2) / pointer1.dst(pointer2);
            OrthographicCamera camera = (OrthographicCamera) game.isoGrid.getStage().getCamera();
            camera.update();
            camera.zoom = scale;
            // Zoom is kept between 45 and 260 whatever the finger distance.
            camera.zoom = MathUtils.clamp(camera.zoom, 45.0f, 260.0f);
            game.isoGrid.getStage().getCamera().update();

            Gdx.app.log("MyGdxGame", "Farm camera zoom:"+((OrthographicCamera) game.isoGrid.getStage().getCamera()).zoom);

            return true;
        }
        return false;
    }
}
