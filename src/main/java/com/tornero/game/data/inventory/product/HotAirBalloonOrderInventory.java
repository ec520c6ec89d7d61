/*
 * Holds hot air balloon orders for HotAirBalloon buildings under FOOD_HOT_AIR_BALLOON_ORDER. An
 * order counts as ready when it can be delivered, not when it is made. On load, each order and
 * every market item in its composition are initialized against the game.
 */
package com.tornero.game.data.inventory.product;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.item.product.order.HotAirBalloonOrder;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.HotAirBalloon;

import java.util.ArrayList;

public class HotAirBalloonOrderInventory extends ProductInventory<HotAirBalloonOrder> {

    public HotAirBalloonOrderInventory() {
        this.buildingType = HotAirBalloon.class;
    }

    public HotAirBalloonOrderInventory(MyGdxGame game) {
        super(game, HotAirBalloon.class, ProductInventoryId.FOOD_HOT_AIR_BALLOON_ORDER);
        setInventory(new ArrayList<HotAirBalloonOrder>());
    }

    @Override
    public void init(MyGdxGame game) {
        // Sets game and director first, because the order and item initialization below may rely
        // on the game.
        super.init(game);
        for(HotAirBalloonOrder foodOrder : getInventory()) {
            foodOrder.initialize(game);
            //composition mapping to actual data
            for(PairOrder pairOrder : foodOrder.getComposition()) {
                // Each composition key is looked up in the shared MarketItemManager, so an item
                // used by several orders is initialized once per use.
                MarketItem item = MarketItemManager.instance.get(pairOrder.key);
                item.initMarketItem(game);
            }
        }
    }

    @Override
    public void showNoFreeSpaceScene() {

    }

    @Override
    public int countReady() {
        // Overrides the base count, so checkBuildingStatus shows the balloon status icon when at
        // least one order can be delivered.
        int readyCounter = 0;
        for(HotAirBalloonOrder foodOrder : getInventory()) {
            if(foodOrder.isCanDeliver()) {
                readyCounter++;
            }
        }
        return readyCounter;
    }

    public void setNewGameInventory() {
        // A new game starts with exactly one freshly generated order, replacing any orders already
        // held.
        getInventory().clear();
        HotAirBalloonOrder foodOrder = game.getOrderFactory().generateHotAirBalloonOrder();
        getInventory().add(foodOrder);
    }
}
