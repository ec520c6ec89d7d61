/*
 * The menu that lists dairy products being made, built on the shared composite-product menu. Both
 * the panel's slot list and getCookingInventory read the same inventory that the game finds by the
 * DairyInventory class. The factory methods supply the dairy slot kinds: one per product, empty
 * slots, and the padlocked slot that expands the inventory.
 */
package com.tornero.game.hud.inventory.dairy.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.DairyInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.dairy.DairyProduct;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class DairyProductInventoryMenu extends MakingCompositeProductMenu<DairyProduct, CookingCompositeFoodSlot<DairyProductInventoryMenu>, DairyProductInventoryPanel, ProductInventory<DairyProduct>> {
    public DairyProductInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public DairyProductInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // initItems turns the current dairy inventory contents into slot widgets, and the panel is
        // built from that list.
        return new DairyProductInventoryPanel(game, scene, initItems(game.findProductInventory(DairyInventory.class).getInventory()));
    }

    @Override
    public CookingCompositeFoodSlot<DairyProductInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
        // Passing this menu lets the expand slot hand the menu to its expand button.
        return new ExpandDairyProductInventory(game, this);
    }

    @Override
    public CookingCompositeFoodSlot<DairyProductInventoryMenu> getCookingCompositeFoodItemInstance(DairyProduct cookingCompositeFood) {
        return new DairyProductInventoryItem(game, this, cookingCompositeFood);
    }

    @Override
    public CookingCompositeFoodSlot<DairyProductInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
        // Empty slots get only the game, not the menu.
        return new EmptyDairyProductInventorySlot(game);
    }

    @Override
    public ProductInventory<DairyProduct> getCookingInventory() {
        return game.findProductInventory(DairyInventory.class);
    }
}
