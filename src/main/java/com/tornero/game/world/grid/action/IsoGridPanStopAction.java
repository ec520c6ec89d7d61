/*
 * Ends a pan by hiding locked-acre borders, clearing first-touch state and returning sow-drag,
 * reap-drag and sowing modes to NONE. An item being placed falls back from its drag mode to the
 * matching start mode, so a later touch can pick it up again, and the handler returns early there.
 * Otherwise it signals the end of a reap drag.
 */
package com.tornero.game.world.grid.action;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.event.GameEvent;
import com.tornero.game.scene.widgets.action.PanStopActionInterface;
import com.tornero.game.world.grid.IsoGridAcreBorder;
import com.tornero.game.world.grid.IsoGridMode;

public class IsoGridPanStopAction extends IsoGridAction implements PanStopActionInterface {

    public IsoGridPanStopAction(MyGdxGame game) {
        super(game);
    }

    @Override
    public boolean panStop(float screenX, float screenY, int pointer, int button) {
        Gdx.app.log("MyGdxGame", "Iso grid pan stop");

        for (IsoGridAcreBorder field : game.isoGrid.getListLockedFields()) {
            field.setVisible(false);
        }

        if (game.getSelectedSowItemTimerObject() != null) {
            game.setSelectedSowItemTimerObject(null);
        }

        game.isoGrid.setIsFirstTouchedItemTaken(false);
        game.setFirstTouchedItem(null);
        game.isoGrid.setIsFirstPanOverDraggedItem(false);
        if (game.getIsoGridMode() != null) {
            // Read before the resets below, because DRAGGING_TO_REAP is replaced by NONE before
            // the reap-stop event is sent.
            boolean wasDraggingToReap = game.isDraggingToReap();
            if (game.isDraggingToSow()) {
                game.setIsoGridMode(IsoGridMode.NONE);
            }

            if (game.isDraggingToReap()) {
                game.setIsoGridMode(IsoGridMode.NONE);
            }

            if (game.isSowingMode()) {
                game.setIsoGridMode(IsoGridMode.NONE);
            }

            if (game.isoGrid.isPlacingItem()) {
                game.isoGrid.getGridCameraDragMovement().setIsEnabled(false);
                // Returning in these placing cases skips the sowing and reaping events below.
                if (game.isMoveDragMode()) {
                    game.setIsoGridMode(IsoGridMode.MOVE_START);
                    return true;
                } else if (game.isAddDragMode()) {
                    game.setIsoGridMode(IsoGridMode.ADD_START);
                    return true;
                } else if (game.isAddStartMode()) {
                    // In ADD_START the item is moved to where the finger lifted.
                    game.isoGrid.setDraggedObjectPosition(screenX, screenY);
                    return true;
                }
            }

            if (game.isSowingMode()) {
                director.sendEvent(GameEvent.SOWING_ITEM_PAN_STOP, game.draggedItem);
            }

            if (wasDraggingToReap) {
                director.sendEvent(GameEvent.REAPING_ITEM_PAN_STOP, game.draggedItem);
            }
        } else {
            Gdx.app.log("MyGdxGame", "Dragging mode is null!");
        }
        // The gesture is reported handled in every case, including a null mode.
        return true;
    }
}
