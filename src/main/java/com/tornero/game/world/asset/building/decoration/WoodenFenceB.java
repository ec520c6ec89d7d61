/*
 * Defines a fence decoration that answers a long press by handing its whole group to the game as
 * the dragged item. Everything other than input handling and copying comes from
 * DecorationBuilding.
 */
package com.tornero.game.world.asset.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;

public class WoodenFenceB extends DecorationBuilding {

    public WoodenFenceB() {
    }


    public WoodenFenceB(MyGdxGame game) {
        super(game,  MarketItemManager.instance.get(MarketItemId.BUILDING_WOODEN_FENCE_B),1, 4);
    }

    /**
     * Runs after the no-argument constructor. The market item must be in place before
     * super.initialize runs.
     */
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_WOODEN_FENCE_B));
        super.initialize(game);
    }

    @Override
    public boolean longPress(float x, float y) {
        // Drag the whole group instead of the single fence
        if(getGroup() != null) {
            game.setDraggedItem(getGroup());
        }
        // Returns true whether or not a group exists, so the press is consumed even when nothing
        // is dragged.
        return true;
  }

    @Override
    public WoodenFenceB copy() {
        WoodenFenceB copy = new WoodenFenceB();
        copy.isVisible();
        WoodenFenceB woodenFenceB = new WoodenFenceB(super.getGame());
        copyDataTo(woodenFenceB);
        return woodenFenceB;
    }


}
