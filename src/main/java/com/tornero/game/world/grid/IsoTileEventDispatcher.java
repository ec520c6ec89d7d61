/*
 * Routes lifecycle and gesture callbacks from this layer to the objects held in the grid's
 * actorLevelData array. Every method walks the array in the same order, x from 119 down to 0 and,
 * within each x, y from 0 up to 119, so the loops assume a 120 by 120 grid. enter and exit forward
 * to each cell whose object is a LayerActor. The five gesture methods offer an event to each
 * origin-cell object whose isOverItem check accepts the touch point, and stop at the first whose
 * own handler returns true.
 */
package com.tornero.game.world.grid;

import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;

public class IsoTileEventDispatcher extends LayerActor {
    public IsoTileEventDispatcher(MyGdxGame game) {
        super(game);
    }

    /**
     * Cells are visited x-descending then y-ascending, the same order exit uses, so objects are
     * entered and exited in the same sequence.
     */
    @Override
    public void enter() {
        IsoGridObject[][] list = game.isoGrid.actorLevelData;
        for (int x = 120 - 1; x >= 0; x--) {
            for (int y = 0; y < 120; y++) {
                IsoGridObject isoGridObject = list[x][y];
                // Empty cells hold null and fail this instanceof test, so only cells holding a
                // LayerActor get the call.
                if (isoGridObject instanceof LayerActor) {
                    LayerActor layerActor = (LayerActor) isoGridObject;
                    layerActor.enter();
                }
            }
        }
    }

    @Override
    public void exit() {
        IsoGridObject[][] list = game.isoGrid.actorLevelData;
        for (int x = 120 - 1; x >= 0; x--) {
            for (int y = 0; y < 120; y++) {
                IsoGridObject isoGridObject = list[x][y];
                if (isoGridObject instanceof LayerActor) {
                    LayerActor layerActor = (LayerActor) isoGridObject;
                    layerActor.exit();
                }
            }
        }
    }

    /**
     * Returns true as soon as one grid object handles the press, so objects reached earlier in the
     * scan take precedence; returns false when the scan ends with no handler reporting true.
     */
    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        IsoGridObject[][] list = game.isoGrid.actorLevelData;
        boolean sendEvents = false;
        for (int x1 = 120 - 1; x1 >= 0; x1--) {
            for (int y1 = 0; y1 < 120; y1++) {
                IsoGridObject isoGridObject = list[x1][y1];
                // The cell's static type is already IsoGridObject, so this test only filters out
                // null cells.
                if (isoGridObject instanceof IsoGridObject) {
                    IsoGridObject isoGridActor = (IsoGridObject) isoGridObject;
                    // Only the cell equal to the object's originTile passes, so an object stored
                    // in more than one cell is considered once per scan, at its origin.
                    if (isoGridObject.originTile.x == x1 && isoGridObject.originTile.y == y1) {
                        if (isoGridActor.isOverItem(new Vector2(x,y))) {
                            sendEvents = isoGridActor.touchDown(x,y,pointer,button);
                        }
                        // sendEvents can only become true from the handler call just above, so an
                        // object that misses the point never ends the scan.
                        if(sendEvents) {
                            return sendEvents;
                        }
                    }
                }
            }
        }
        return sendEvents;
    }

    /**
     * Same scan as touchDown, handing the tap and its count to the first origin-cell object under
     * the point that reports it handled.
     */
    @Override
    public boolean tap(float x, float y, int count, int button) {
        IsoGridObject[][] list = game.isoGrid.actorLevelData;
        boolean sendEvents = false;
        for (int x1 = 120 - 1; x1 >= 0; x1--) {
            for (int y1 = 0; y1 < 120; y1++) {
                IsoGridObject isoGridObject = list[x1][y1];
                if (isoGridObject instanceof IsoGridObject) {
                    IsoGridObject isoGridActor = (IsoGridObject) isoGridObject;
                    if (isoGridObject.originTile.x == x1 && isoGridObject.originTile.y == y1) {
                        if (isoGridActor.isOverItem(new Vector2(x,y))) {
                            sendEvents = isoGridActor.tap(x,y,count,button);
                        }
                        if(sendEvents) {
                            return sendEvents;
                        }
                    }
                }
            }
        }
        return sendEvents;
    }

    /**
     * Same scan pattern for long presses; the first object that returns true stops the scan.
     */
    @Override
    public boolean longPress(float x, float y) {
        IsoGridObject[][] list = game.isoGrid.actorLevelData;
        boolean sendEvents = false;
        for (int x1 = 120 - 1; x1 >= 0; x1--) {
            for (int y1 = 0; y1 < 120; y1++) {
                IsoGridObject isoGridObject = list[x1][y1];
                if (isoGridObject instanceof IsoGridObject) {
                    IsoGridObject isoGridActor = (IsoGridObject) isoGridObject;
                    if (isoGridObject.originTile.x == x1 && isoGridObject.originTile.y == y1) {
                        if (isoGridActor.isOverItem(new Vector2(x,y))) {
                            sendEvents = isoGridActor.longPress(x,y);
                        }
                        if(sendEvents) {
                            return sendEvents;
                        }
                    }
                }
            }
        }
        return sendEvents;
    }

    /**
     * Same scan for pan updates, passing the deltas through unchanged.
     */
    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        IsoGridObject[][] list = game.isoGrid.actorLevelData;
        boolean sendEvents = false;
        for (int x1 = 120 - 1; x1 >= 0; x1--) {
            for (int y1 = 0; y1 < 120; y1++) {
                IsoGridObject isoGridObject = list[x1][y1];
                if (isoGridObject instanceof IsoGridObject) {
                    IsoGridObject isoGridActor = (IsoGridObject) isoGridObject;
                    if (isoGridObject.originTile.x == x1 && isoGridObject.originTile.y == y1) {
                        if (isoGridActor.isOverItem(new Vector2(x,y))) {
                            sendEvents = isoGridActor.pan(x,y,deltaX,deltaY);
                        }
                        if(sendEvents) {
                            return sendEvents;
                        }
                    }
                }
            }
        }
        return sendEvents;
    }

    /**
     * Same scan for the end of a pan, with pointer and button passed on as received.
     */
    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        IsoGridObject[][] list = game.isoGrid.actorLevelData;
        boolean sendEvents = false;
        for (int x1 = 120 - 1; x1 >= 0; x1--) {
            for (int y1 = 0; y1 < 120; y1++) {
                IsoGridObject isoGridObject = list[x1][y1];
                if (isoGridObject instanceof IsoGridObject) {
                    IsoGridObject isoGridActor = (IsoGridObject) isoGridObject;
                    if (isoGridObject.originTile.x == x1 && isoGridObject.originTile.y == y1) {
                        if (isoGridActor.isOverItem(new Vector2(x,y))) {
                            sendEvents = isoGridActor.panStop(x,y,pointer,button);
                        }
                        if(sendEvents) {
                            return sendEvents;
                        }
                    }
                }
            }
        }
        return sendEvents;
    }
}
