/*
 * Holds product orders posted on FoodOrderBulletinBoard buildings under FOOD_ORDER. An order
 * counts as ready when it can be delivered, and that count drives the board's status icon. A new
 * game fills the list with six generated orders, and a load initializes each order and every
 * market item in its composition.
 */
package com.tornero.game.data.inventory.product;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.item.product.order.ProductOrderMarketItem;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.FoodOrderBulletinBoard;

import java.util.ArrayList;

public class ProductOrderInventory extends ProductInventory<ProductOrderMarketItem> {

    public ProductOrderInventory() {
        this.buildingType = FoodOrderBulletinBoard.class;
    }

    public ProductOrderInventory(MyGdxGame game) {
        super(game, FoodOrderBulletinBoard.class, ProductInventoryId.FOOD_ORDER);
        setInventory(new ArrayList<ProductOrderMarketItem>());
        ProductOrderInventory foodInventory = new ProductOrderInventory();
        foodInventory.toString();
    }

    @Override
    public void init(MyGdxGame game) {
        // Game and director are set before the orders and their composition items are initialized
        // against the game.
        super.init(game);
        for(ProductOrderMarketItem foodOrder : getInventory()) {
            foodOrder.initialize(game);
            //composition mapping to actual data
            for(PairOrder pairOrder : foodOrder.getComposition()) {
                // Each composition key resolves to the shared MarketItemManager entry, which is
                // initialized again for every order that uses it.
                MarketItem item = MarketItemManager.instance.get(pairOrder.key);
                item.initMarketItem(game);
            }
        }
    }

    @Override
    public void showNoFreeSpaceScene() {

    }

    @Override
    public void checkBuildingStatus() {
        // Calls the overridden countReady, so the board's icon shows when any order can be
        // delivered, not when one is made.
        if(countReady() > 0) {
            //show status
            setBuildingStatusVisibility(true);
        } else {
            setBuildingStatusVisibility(false);//hide
        }
    }

    @Override
    public int countReady() {
        int readyCounter = 0;
        // A deliverable order counts as ready whatever its made state is.
        for(ProductOrderMarketItem foodOrder : getInventory()) {
            if(foodOrder.isCanDeliver()) {
                readyCounter++;
            }
        }
        return readyCounter;
    }

    public void setNewGameInventory() {
        // Existing orders are dropped before new ones are generated.
        getInventory().clear();

        // Generates six orders and passes indexes 0 through 5 to the factory, so the list grows to
        // six items regardless of maxCapacity.
        for(int i = 0; i < 6; i++) {
            ProductOrderMarketItem foodOrder = game.getOrderFactory().generate(i);
            getInventory().add(foodOrder);
        }

    }
}
