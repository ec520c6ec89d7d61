/*
 * Handles a tap in three stages: placing taps for an item being added or moved, then taps inside
 * locked acres, then item taps in NONE or sowing mode. Tapping a locked acre that opens a new
 * scene ends any placement and stops the tapped item from opening its own scene or starting sow or
 * reap actions. Every tap is reported handled.
 */
package com.tornero.game.world.grid.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.event.GameEvent;
import com.tornero.game.scene.widgets.action.TapActionInterface;
import com.tornero.game.util.IsoGridHelper;
import com.tornero.game.world.grid.IsoGridAcreBorder;
import com.tornero.game.world.grid.IsoGridObject;

public class IsoGridTapAction extends IsoGridAction implements TapActionInterface {

    public IsoGridTapAction(MyGdxGame game) {
        super(game);
    }

    @Override
    public boolean tap(float screenX, float screenY, int count, int button) {
        GridPoint2 gridPoint = game.isoGrid.getGridPoint(screenX, screenY);
        // The placing branches need a dragged item and a tap on the grid; each returns before the
        // acre and item checks.
        if(IsoGridHelper.isOnGrid(gridPoint) && game.draggedItem != null) {
            // In ADD_START, a tap whose touch did not begin over the item moves the item to the
            // tap point.
            if (game.isAddStartMode() && !game.isoGrid.isFirstPanOverDraggedItem()) {
                game.isoGrid.setDraggedObjectPosition(screenX, screenY);
                Gdx.app.log("MyGdxGame", "Tap Add. moving the item over the grid " + game.draggedItem.originTile);
                return true;
            } else if (game.isMoveDragMode() && game.isoGrid.isFirstPanOverDraggedItem()) {
                director.sendEvent(GameEvent.MOVE_MARKET_ITEM_TO_GRID_PAN_STOP,game.draggedItem);
                Gdx.app.log("MyGdxGame", "Tap Move : Putting the item on the grid.");
                return true;
            } else if (game.isMoveStartMode() && !game.isoGrid.isFirstPanOverDraggedItem()) {
                director.sendEvent(GameEvent.MOVE_MARKET_ITEM_TO_GRID_PAN_STOP, game.draggedItem);
                Gdx.app.log("MyGdxGame", "Tap Move. deselect item");
                return true;
            }
        }

        boolean isOpeningNewAcre = false;
        for (IsoGridAcreBorder field : game.isoGrid.getListLockedFields()) {
            boolean isLockedArea = field.isLocked();
            if (isLockedArea) {
                IsoGridObject tappedObject = field.getRhombus();
                // A one-tile probe at the tapped grid point tests whether the tap falls inside
                // this locked acre.
                IsoGridObject itemToBeTapped = new IsoGridObject();
                itemToBeTapped.setRows(1);
                itemToBeTapped.setColumns(1);
                itemToBeTapped.setOriginGridTile(gridPoint);
                boolean pannedOverItem = field.getRhombus().isOverItem(itemToBeTapped);
                if (pannedOverItem) {
                    // The current acre is set for any tap inside a locked acre, whether or not it
                    // opens a scene.
                    game.getAcreAssistant().setCurrentAcreId(game,field.getAcreId());

                    if (tappedObject.isOpeningNewScene()) {
                        if(game.getDraggedItem() != null) {
                            if (game.isoGrid.isPlacingItem()) {
                                // Placement is ended with a null item before the new scene opens.
                                director.sendEvent(GameEvent.MOVE_MARKET_ITEM_TO_GRID_PAN_STOP, null);
                            }
                        }

                        isOpeningNewAcre = true;
                        tappedObject.openNewScene();
                    }
                }
            }
        }

        // Item handling still runs after an acre scene opened, but isOpeningNewAcre then
        // suppresses the item's scene, sow and reap actions.
        if (game.isNoneMode() || game.isSowingMode()) {

            IsoGridObject tappedItem = game.isoGrid.getTappedItem(screenX, screenY);
            Gdx.app.log("MyGdxGame", "Tap getTappedItem(x, y)");
            if (tappedItem != null) {
                // The item handles the tap only when the point falls on it, while the sowing timer
                // is switched off either way.
                if (tappedItem.isOverItem(new Vector2(screenX, screenY))) {
                    tappedItem.tap(screenX, screenY, count, button);
                }

                game.sowItemTimerOff();

                if (!isOpeningNewAcre) {
                    if (tappedItem.isOpeningNewScene()) {
                        tappedItem.playOpenNewSceneSound();
                        tappedItem.openNewScene();
                    }

                    // Only the first match runs: turning sowing mode on, sowing on a grid cell,
                    // reaping when not placing, or showing the sowing timer.
                    if (tappedItem.isSettingSowingModeOn()) {
                        game.setSowingModeOn();
                    } else if (tappedItem.isSowing() && IsoGridHelper.isOnGrid(gridPoint)) {
                        tappedItem.sow();
                    } else if (tappedItem.isReapingReady() && !game.isoGrid.isPlacingItem()) {
                        // Captured before reap() so sowing mode can be turned back on afterwards.
                        boolean sowingModeIsOn = game.isSowingMode();
                        tappedItem.reap();
                        if (sowingModeIsOn) {
                            game.setSowingModeOn();
                        }
                    } else if (tappedItem.isDisplayingSowingTimer()) {
                        tappedItem.displaySowingTimer();
                    }
                }

            } else {
                // Tapping empty ground clears the first-touched flag and turns sowing mode and its
                // timer off.
                game.isoGrid.setIsFirstTouchedItemTaken(false);
                game.setSowingModeOff();
                game.sowItemTimerOff();
            }

            Gdx.app.log("MyGdxGame", "IsoGrid clicked: " + gridPoint);
        }

        return true;
    }
}
