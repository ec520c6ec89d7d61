/*
 * Defines a fence decoration whose long press drags the group it belongs to rather than the fence
 * alone. It sets no flags of its own and keeps the base sowing and reaping behaviour.
 */
package com.tornero.game.world.asset.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;

public class WoodenFenceA extends DecorationBuilding {

    public WoodenFenceA() {
    }


    public WoodenFenceA(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_WOODEN_FENCE_A), 4, 1);
    }

    /**
     * The market item is set before super.initialize so the base setup already has it.
     */
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_WOODEN_FENCE_A));
        super.initialize(game);
    }

    @Override
    public boolean longPress(float x, float y) {
        if(getGroup() != null) {
            // Drag the whole group instead of the single fence
            game.setDraggedItem(getGroup());
        }
        // The press counts as handled even when the fence has no group. In that case nothing is
        // dragged.
        return true;
    }

    @Override
    public WoodenFenceA copy() {
        WoodenFenceA copy = new WoodenFenceA();
        copy.isVisible();
        WoodenFenceA woodenFenceA = new WoodenFenceA(super.getGame());
        copyDataTo(woodenFenceA);
        return woodenFenceA;
    }
}
