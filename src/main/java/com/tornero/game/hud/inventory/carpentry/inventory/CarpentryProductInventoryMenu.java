/*
 * Carpentry version of MakingCompositeProductMenu that shows the products held in the game's
 * CarpentryInventory. The overrides act as factories: one builds the panel from the inventory's
 * contents, and three supply the kinds of slot it can hold, meaning a product being made, an empty
 * slot and a slot that expands the inventory. getCookingInventory returns the same inventory found
 * by class lookup, so the panel, this menu and the expand button all read the carpentry inventory.
 */
package com.tornero.game.hud.inventory.carpentry.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.CarpentryInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.carpentry.CarpentryProduct;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class CarpentryProductInventoryMenu extends MakingCompositeProductMenu<CarpentryProduct, CookingCompositeFoodSlot<CarpentryProductInventoryMenu>, CarpentryProductInventoryPanel, ProductInventory<CarpentryProduct>> {

    public CarpentryProductInventoryMenu(MyGdxGame game, DefaultHudScene hudScene) {
        super(game, hudScene);
    }

    @Override
    public CarpentryProductInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene hudScene) {
        // initItems from the base menu turns the inventory's stored products into the slot list
        // the panel shows.
        return new CarpentryProductInventoryPanel(game, hudScene, initItems(game.findProductInventory(CarpentryInventory.class).getInventory()));
    }

    @Override
    public CookingCompositeFoodSlot<CarpentryProductInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
        // The expand slot is given this menu because its button needs it when it is built.
        return new ExpandCarpentryProductInventory(game, this);
    }

    @Override
    public CookingCompositeFoodSlot<CarpentryProductInventoryMenu> getCookingCompositeFoodItemInstance(CarpentryProduct cookingFood) {
        return new CarpentryProductInventoryItem(game, this, cookingFood);
    }

    @Override
    public CookingCompositeFoodSlot<CarpentryProductInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
        // Empty slots need only the game; tapping one sends the event that opens the recipes menu.
        return new EmptyCarpentryProductInventorySlot(game);
    }

    @Override
    public ProductInventory<CarpentryProduct> getCookingInventory() {
        // Found by class on every call rather than kept in a field.
        return game.findProductInventory(CarpentryInventory.class);
    }
}
