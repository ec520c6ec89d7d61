/*
 * Sets up each touch: stops flinging, records whether a touch in ADD_START or MOVE_START began on
 * the dragged item, and takes the first touched item for the pan and pan-stop handlers.
 */
package com.tornero.game.world.grid.action;

import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.event.GameEvent;
import com.tornero.game.scene.widgets.action.TouchDownActionInterface;

public class IsoGridTouchDownAction extends IsoGridAction implements TouchDownActionInterface {

    public IsoGridTouchDownAction(MyGdxGame game) {
        super(game);
    }

    @Override
    public boolean touchDown(float screenX, float screenY, int pointer, int button) {
        game.isoGrid.setIsFlinging(false);
        if (( game.isAddStartMode() || game.isMoveStartMode()) && game.draggedItem != null) {
            boolean isOverItem;
            isOverItem = game.draggedItem.isOverItem(new Vector2(screenX, screenY));
            // Pan and tap read this flag to decide whether the item is dragged, moved to the tap
            // or deselected.
            game.isoGrid.setIsFirstPanOverDraggedItem(isOverItem);
            // In MOVE_START, touching away from the item sends the move pan-stop event at once.
            if(game.isMoveStartMode() && !isOverItem) {
                director.sendEvent(GameEvent.MOVE_MARKET_ITEM_TO_GRID_PAN_STOP, game.draggedItem);
            }
        }
        game.isoGrid.takeFirstTouchedItem(screenX, screenY);
        return true;
    }
}
