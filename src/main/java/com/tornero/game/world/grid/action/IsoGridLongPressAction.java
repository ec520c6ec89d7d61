/*
 * Starts moving a placed grid item on long press, when the grid allows long-press actions and the
 * game is in NONE mode. An item whose footprint lies in a locked acre is refused; otherwise the
 * game enters MOVE_START and the grid records the item's original and placing positions for the
 * later pan, tap and pan-stop handlers.
 */
package com.tornero.game.world.grid.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.event.GameEvent;
import com.tornero.game.scene.widgets.action.LongPressActionInterface;
import com.tornero.game.world.grid.IsoGridAcreBorder;
import com.tornero.game.world.grid.IsoGridMode;
import com.tornero.game.world.grid.IsoGridObject;

public class IsoGridLongPressAction extends IsoGridAction implements LongPressActionInterface {

    public IsoGridLongPressAction(MyGdxGame game) {
        super(game);
    }

    @Override
    public boolean longPress(float x, float y) {
        if(game.isoGrid.isLongPressAction()){
            Gdx.app.log("MyGdxGame", "IsoGrid longPress");
            // Sowing mode is switched off for any long press the grid accepts, even when no item
            // is then picked up.
            director.sendEvent(GameEvent.SET_SOWING_MODE_OFF, game.isoGrid);

            if (game.isNoneMode()) {
                IsoGridObject tappedItem = game.isoGrid.getTappedItem(x, y);

                if (tappedItem != null) {
                    // Items lying inside a locked acre cannot be moved
                    for (IsoGridAcreBorder field : game.isoGrid.getListLockedFields()) {
                        IsoGridObject itemToBeMoved = new IsoGridObject();

                        int rows = tappedItem.getRows();
                        int columns = tappedItem.getColumns();
                        itemToBeMoved.setRows(rows);
                        itemToBeMoved.setColumns(columns);
                        GridPoint2 gridIntersection = tappedItem.getOriginTile().cpy();
                        // A probe with the item's size is tested instead of the item; its origin
                        // is a copy shifted back by rows - 1 on x, so a 3-row item at (10,5) is
                        // probed from (8,5).
                        gridIntersection.add(-rows + 1, 0);
                        itemToBeMoved.originTile = gridIntersection;
                        boolean isLockedArea = field.isLocked();
                        if (isLockedArea && itemToBeMoved.originTile != null && field.getRhombus().isOverItem(itemToBeMoved)) {
                            // Returning here leaves the item in place and the mode unchanged.
                            return false;
                        }
                    }
                }

                if (tappedItem != null) {
                    Gdx.app.log("MyGdxGame", "IsoGrid longPress MOVE START. '"+tappedItem.getName()+"' DraggedItemOriginalGridPosition " + tappedItem.originTile);
                    game.setIsoGridMode(IsoGridMode.MOVE_START);
                    game.isoGrid.setIsFirstPanOverDraggedItem(true);
                    game.setDraggedItem(tappedItem);
                    tappedItem.longPress(x, y);
                    game.getDraggedItem().clearGridPlace();
                    game.isoGrid.setDraggedItemOriginalGridPosition(game.getDraggedItem().originTile);
                    game.isoGrid.setIsValidItemPosition(true);
                    // A new GridPoint2 is built so the placing position, which later drags update,
                    // is a separate object from the recorded original.
                    game.isoGrid.setPlacingItemPosition(new GridPoint2(game.isoGrid.getDraggedItemOriginalGridPosition()));
                    game.isoGrid.setIsPlacingItem(true);
                }
            }
        }
        return false;
    }
}
