/*
 * Handles a pan over the grid, picking one behaviour in priority order: sowing over a cell,
 * reaping over a ready item, moving the camera, or dragging the item being placed. First it shows
 * the border of any locked acre under the finger, and being over one blocks sowing and reaping for
 * that pan. Returns true when sowing, reaping, camera movement or the placing branch was reached,
 * and false otherwise.
 */
package com.tornero.game.world.grid.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.widgets.action.PanActionInterface;
import com.tornero.game.util.IsoGridHelper;
import com.tornero.game.world.grid.IsoGridAcreBorder;
import com.tornero.game.world.grid.IsoGridMode;
import com.tornero.game.world.grid.IsoGridObject;

public class IsoGridPanAction extends IsoGridAction implements PanActionInterface {

    public IsoGridPanAction(MyGdxGame game) {
        super(game);
    }

    @Override
    public boolean pan(float screenX, float screenY, float deltaX, float deltaY) {
        GridPoint2 gridPoint = game.isoGrid.getGridPoint(screenX, screenY);
        boolean isOnGrid = IsoGridHelper.isOnGrid(gridPoint);

        // Camera drag movement is started on every pan, before any locked-area or mode checks.
        game.isoGrid.getGridCameraDragMovement().start();

        boolean pannedOverLockedArea = false;
        for (IsoGridAcreBorder field : game.isoGrid.getListLockedFields()) {
            boolean isLockedArea = field.isLocked();
            if (isLockedArea) {
                // The probe takes the dragged item's footprint when an item is dragged, or a
                // single tile at the finger otherwise; off the grid with nothing dragged it is
                // left as constructed, and isOnGrid below skips the test.
                IsoGridObject itemToBeMoved = new IsoGridObject();
                if (game.getDraggedItem() != null) {
                    int rows = game.getDraggedItem().rows;
                    int columns = game.getDraggedItem().columns;
                    itemToBeMoved.setRows(rows);
                    itemToBeMoved.setColumns(columns);
                    GridPoint2 gridIntersection = gridPoint.cpy();
                    // Same shift as the long-press check: a 2-row item at grid point (7,4) is
                    // probed from (6,4).
                    gridIntersection.add(-rows + 1, 0);
                    itemToBeMoved.originTile = gridIntersection;
                } else if(isOnGrid) {
                    itemToBeMoved.setRows(1);
                    itemToBeMoved.setColumns(1);
                    GridPoint2 gridIntersection = gridPoint.cpy();
                    gridIntersection.add(0, 0);
                    itemToBeMoved.originTile = gridIntersection;
                }
                if (isOnGrid && field.getRhombus().isOverItem(itemToBeMoved)) {
                    pannedOverLockedArea = true;
                    field.setVisible(true);
                }else{
                    field.setVisible(false);
                }
            }
        }

        // getGridObject reads the cell under the finger, while the reaping check below uses
        // getTappedItem on the screen point.
        if (!pannedOverLockedArea && isOnGrid && game.isoGrid.getGridObject(gridPoint) != null) {
            IsoGridObject itemOverPan = game.isoGrid.getGridObject(gridPoint);
            if (itemOverPan.isSowing()) {
                game.setIsoGridMode(IsoGridMode.DRAGGING_TO_SOW);
                itemOverPan.sow();
                Gdx.app.log("MyGdxGame", "Sowing over item.");
                return true;
            }
        }

        // isReaping needs a first-touched item from touch down, so a pan that did not begin on an
        // item cannot start reaping.
        if (!pannedOverLockedArea && isReaping()) {
            IsoGridObject itemOverPan = game.isoGrid.getTappedItem(screenX,screenY);
            if (itemOverPan != null && itemOverPan.isReapingReady() && !game.isoGrid.isPlacingItem()) {
                game.setIsoGridMode(IsoGridMode.DRAGGING_TO_REAP);
                itemOverPan.reap();
                Gdx.app.log("MyGdxGame", "Reap item over.");
                return true;
            }
        }

        if (game.isoGrid.isMovingCameraAction()) {
            game.isoGrid.setIsFlinging(true);
            game.isoGrid.moveCamera(isOnGrid, gridPoint, deltaX, deltaY);
            return true;
        } else if (game.isoGrid.isPlacingItem()){
            if (IsoGridHelper.isOnGrid(gridPoint) && game.draggedItem != null) {
                // && binds tighter than ||, so this reads (first pan over item && ADD_START) ||
                // ADD_DRAG: the drag must begin on the item, but once in ADD_DRAG every later pan
                // keeps moving it.
                if (game.isoGrid.isFirstPanOverDraggedItem() && game.isAddStartMode() || game.isAddDragMode()) {
                    Gdx.app.log("MyGdxGame", "ADD_DRAG");
                    game.setIsoGridMode(IsoGridMode.ADD_DRAG);
                    updateDraggedPosition(screenX, screenY);
                }

                // Grouped the same way, (movable && first pan && MOVE_START) || MOVE_DRAG, so
                // isMovable only gates entering MOVE_DRAG.
                if (game.draggedItem.isMovable && game.isoGrid.isFirstPanOverDraggedItem() && game.isMoveStartMode() || game.isMoveDragMode()) {
                    Gdx.app.log("MyGdxGame", "MOVE_DRAG");
                    game.setIsoGridMode(IsoGridMode.MOVE_DRAG);
                    updateDraggedPosition(screenX, screenY);
                }
            }

            Gdx.app.log("MyGdxGame", "Farm: Placing the marketItemId: " + game.isoGrid.getPlacingItemPosition());
            // While placing, the pan is consumed even off the grid or when neither drag mode
            // applied.
            return true;
        }

        return false;
    }

    /**
     * Moves the dragged object to the screen point and enables the camera drag movement that pan
     * stop later disables.
     */
    public void updateDraggedPosition(float screenX, float screenY) {
        game.isoGrid.setDraggedObjectPosition(screenX, screenY);
        game.isoGrid.getGridCameraDragMovement().setIsEnabled(true);
    }

    /**
     * True when touch down picked an item that is ready to reap, or a reap drag is already under
     * way.
     */
    private boolean isReaping(){
        return game.getFirstTouchedItem() != null && (game.getFirstTouchedItem().isReapingReady() || game.isDraggingToReap());
    }
}
