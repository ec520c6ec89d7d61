/*
 * Builds the forge product list by giving the generic making-product menu its forge-specific
 * parts: the panel, product rows, empty slots, the expand slot and the backing inventory. The
 * panel and the inventory accessor both look up the same ForgeInventory through
 * game.findProductInventory, so the list shows what that inventory holds. Each factory call
 * creates a new widget. The product rows and the expand slot receive this menu, but the empty slot
 * does not.
 */
package com.tornero.game.hud.inventory.forge.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.ForgeInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.mining.ForgeProduct;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

/**
 * In this forge product inventory we have the panel, which is responsible for the slots.
 * In this class we could increase the size of the inventory.
 *
 * For every product, we have slot in the forge product inventory.
 */
public class ForgeProductInventoryMenu extends MakingCompositeProductMenu<ForgeProduct,
        CookingCompositeFoodSlot<ForgeProductInventoryMenu>, ForgeProductInventoryPanel, ProductInventory<ForgeProduct>> {

    public ForgeProductInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public ForgeProductInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // The panel's slots come from initItems applied to the forge inventory's contents as they
        // are at the time of this call.
        return new ForgeProductInventoryPanel(game, scene,
                initItems(game.findProductInventory(ForgeInventory.class).getInventory()));
    }

    @Override
    public CookingCompositeFoodSlot<ForgeProductInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
        return new ExpandForgeProductInventory(game, this);
    }

    @Override
    public CookingCompositeFoodSlot<ForgeProductInventoryMenu> getCookingCompositeFoodItemInstance(ForgeProduct compositeFood) {
        return new ForgeProductInventoryItem(game, this, compositeFood);
    }

    @Override
    public CookingCompositeFoodSlot<ForgeProductInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
        return new EmptyForgeProductInventorySlot(game);
    }

    @Override
    public ProductInventory<ForgeProduct> getCookingInventory() {
        return game.findProductInventory(ForgeInventory.class);
    }
}
