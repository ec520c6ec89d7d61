/*
 * Supplies the soup kitchen specifics to MakingCompositeProductMenu: where the soup inventory
 * lives and how to build its panel and each kind of slot. Inventory lookups go through
 * game.findProductInventory with SoupKitchenInventory. The expand slot and the cooking item
 * receive this menu so they can call back into it, while the empty slot receives only the game.
 */
package com.tornero.game.hud.inventory.soup_kitchen.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.data.inventory.product.SoupKitchenInventory;
import com.tornero.game.hud.menu.market.item.product.soup.SoupProduct;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

import java.util.List;

public class SoupKitchenProductInventoryMenu extends MakingCompositeProductMenu<
        SoupProduct,
        CookingCompositeFoodSlot<SoupKitchenProductInventoryMenu>,
        SoupKitchenProductInventoryPanel,
        ProductInventory<SoupProduct>> {

    public SoupKitchenProductInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    /**
     * Reads the current soup inventory list, lets the inherited initItems turn it into slots with
     * empty ones added, and wraps that list in a new panel. The inventory is looked up again on
     * every call.
     */
    @Override
    public SoupKitchenProductInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene) {

        // Create new array with empty items
        List<CookingCompositeFoodSlot<SoupKitchenProductInventoryMenu>> itemsWithEmptySlot = initItems(game.findProductInventory(SoupKitchenInventory.class).getInventory());
        return new SoupKitchenProductInventoryPanel(game, scene, itemsWithEmptySlot);
    }

    @Override
    public CookingCompositeFoodSlot<SoupKitchenProductInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
        return new ExpandSoupKitchenProductInventory(game, this);
    }

    @Override
    public CookingCompositeFoodSlot<SoupKitchenProductInventoryMenu> getCookingCompositeFoodItemInstance(SoupProduct item) {
        return new SoupKitchenProductInventoryItem(game, this, item);
    }

    @Override
    public CookingCompositeFoodSlot<SoupKitchenProductInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
        return new EmptySoupKitchenProductInventorySlot(game);
    }

    /**
     * Uses the same lookup as the panel factory, so both work on whatever findProductInventory
     * returns for SoupKitchenInventory.
     */
    @Override
    public ProductInventory<SoupProduct> getCookingInventory() {
        return game.findProductInventory(SoupKitchenInventory.class);
    }
}
