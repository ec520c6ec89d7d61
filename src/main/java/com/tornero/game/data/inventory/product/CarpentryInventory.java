/*
 * Product inventory of the carpentry, holding CarpentryProduct items and tied to the Carpentry
 * building. Unlike the other product inventories, it overrides addItem and moveBackToDestination
 * so each queued product takes log piles from the barn decoration inventory and returning it gives
 * them back. For every composition entry whose market item is a Product, the entry's quantity of
 * BUILDING_LOG_PILE is moved, whatever the entry's own id. Because both methods walk the same
 * composition with the same test, adding a product and then moving it back leaves the log pile
 * count unchanged. It shows the carpentry no-space HUDs and refreshes the carpentry slot list
 * after resumeMaking.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.carpentry.CarpentryScene;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.carpentry.CarpentryProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.carpentry.Carpentry;

import java.util.ArrayList;

/**
 * Product inventory of the carpentry.
 *
 * @see ProductInventory
 *
 */
public class CarpentryInventory extends ProductInventory<CarpentryProduct> {

    /**
     * Sets only the building type; the game constructor also passes the game and inventory id.
     */
    public CarpentryInventory () {this.buildingType = Carpentry.class;}

    public CarpentryInventory (MyGdxGame game) {
        super(game, Carpentry.class, ProductInventoryId.CARPENTRY_PRODUCT);
        // Starts with an empty product list, which addItem and moveBackToDestination change.
        setInventory(new ArrayList<CarpentryProduct>());
        new CarpentryInventory().toString();
    }

    @Override
    public boolean addItem(CarpentryProduct carpentryProduct) {
        // When there is no free space nothing is removed or added and false is returned.
        if (hasFreeSpace()) {

            for (PairOrder<MarketItemId,Integer> item: carpentryProduct.getComposition()) {

                MarketItemId itemId = item.getKey();
                int quantity = item.getValue();

                // Looks up the market item for the composition id to decide whether this entry
                // costs log piles.
                MarketItem inventoryItem = MarketItemManager.instance.get(itemId);

                if (inventoryItem instanceof Product) {
                    Product product = (Product) inventoryItem;

                    // Removes the entry's quantity of log piles, not of the entry's own id; for
                    // example, with entries (X, 2) as a Product and (Y, 3) not a Product, only 2
                    // log piles are removed.
                    game.getBarnDecorationInventory().removeItem(MarketItemId.BUILDING_LOG_PILE, quantity);
                }
            }
            // Add the item to the inventory.
            inventory.add(carpentryProduct);
            // Runs after the product is in the list; it does nothing in this class.
            onAddItemAction(carpentryProduct);
            return true;
        } else {
            return false;
        }
    }



    /**
     * Returns a product to the barn stock: it refunds the log piles that addItem took and removes
     * the product from the list.
     */
    @Override
    public void moveBackToDestination(CarpentryProduct carpentryProduct) {

        MarketItem marketItem;
        Product product;

        // Check if the item is in the current inventory.
        if(getInventory().indexOf(carpentryProduct) != -1){

            for (PairOrder<MarketItemId,Integer> item: carpentryProduct.getComposition()) {

                MarketItemId itemId = item.getKey();
                int quantity = item.getValue();

                marketItem = MarketItemManager.instance.get(itemId);

                if (marketItem instanceof Product) {
                    product = (Product) marketItem;

                    // Gives back the same quantities addItem removed, because it uses the same
                    // loop and the same Product test.
                    game.getBarnDecorationInventory().addItem(MarketItemId.BUILDING_LOG_PILE, quantity);
                }
            }
            // Remove it from the current inventory.
            inventory.remove(carpentryProduct);
            // remove drops the first equal element; the refund above happens first.
            onRemoveItemAction(carpentryProduct);
            Gdx.app.log("MyGdxGame", "Removing the item from the inventory!");
        } else {
            // The item is not found.
            Gdx.app.log("MyGdxGame", "Cannot remove the item. Its not found in the inventory!");
        }
    }


    /**
     * No event is sent when a carpentry product is added.
     */
    @Override
    public void onAddItemAction(CarpentryProduct arg) {

    }

    @Override
    public void showNoFreeSpaceScene() {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();

        // The ingredients scene and no-space notice are shown together.
        scenes.add(director.getScene(SceneItem.HUD_CARPENTRY_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_CARPENTRY_SPACE));

        director.show(scenes);
    }

    @Override
    public void resumeMaking() {
        // Refreshes after the base resume; HUD_CARPENTRY must hold a CarpentryScene for the cast.
        super.resumeMaking();
        ((CarpentryScene) director.getScene(SceneItem.HUD_CARPENTRY)).getInventoryMenu().getInventorySlotList().updateInventory();
    }
}
