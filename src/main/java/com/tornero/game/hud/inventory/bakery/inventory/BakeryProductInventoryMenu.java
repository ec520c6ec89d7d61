/*
 * Specialises the composite product-making menu for bakery goods by supplying its factory methods:
 * the panel, plus the slot widgets for a product, an empty place and the expand-inventory entry.
 * Both the panel factory and getCookingInventory fetch the inventory through
 * game.findProductInventory with BakeryInventory.class. The menu therefore uses whatever object
 * the game returns for that class at the moment of each call.
 */
package com.tornero.game.hud.inventory.bakery.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.BakeryInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.bakery.BakeryProduct;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class BakeryProductInventoryMenu extends
        MakingCompositeProductMenu<BakeryProduct, CookingCompositeFoodSlot<BakeryProductInventoryMenu>, BakeryProductInventoryPanel, ProductInventory<BakeryProduct>> {

    public BakeryProductInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public BakeryProductInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // initItems, inherited from the superclass, builds the slot list from the bakery
        // inventory's current contents, and the panel is constructed around that list.
        return new BakeryProductInventoryPanel(game, scene, initItems(game.findProductInventory(BakeryInventory.class)
                .getInventory()));
    }

    @Override
    public CookingCompositeFoodSlot<BakeryProductInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
        // Passes this menu so the expand slot, and the button it creates, can refer back to it.
        return new ExpandBakeryProductInventory(game, this);
    }

    @Override
    public CookingCompositeFoodSlot<BakeryProductInventoryMenu> getCookingCompositeFoodItemInstance(BakeryProduct product) {
        return new BakeryProductInventoryItem(game, this, product);
    }

    @Override
    public CookingCompositeFoodSlot<BakeryProductInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
        // The empty slot gets no menu reference; its constructor takes only the game.
        return new EmptyBakeryProductInventorySlot(game);
    }

    @Override
    public ProductInventory<BakeryProduct> getCookingInventory() {
        return game.findProductInventory(BakeryInventory.class);
    }

}
