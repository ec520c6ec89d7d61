/*
 * Connects the generic expand-inventory button to the forge: the base button receives the menu and
 * the slot, and this class supplies the inventory it acts on.
 */
package com.tornero.game.hud.inventory.forge.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.ForgeInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.forge.inventory.ForgeProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.mining.ForgeProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

/**
 * This button is responsible for the capacity increase of the forge product inventory.
 */
public class ExpandForgeProductInventoryButton
        extends ExpandCompositeCookingInventoryButton<ProductInventory<ForgeProduct>, ForgeProductInventoryMenu, CookingCompositeFoodSlot<ForgeProductInventoryMenu>> {

    public ExpandForgeProductInventoryButton(MyGdxGame game, ForgeProductInventoryMenu foodInventoryListMenu,
                                            CookingCompositeFoodSlot<ForgeProductInventoryMenu> inventorySlot) {
        super(game, foodInventoryListMenu, inventorySlot);
    }

    @Override
    public ProductInventory<ForgeProduct> getCookingInventory(MyGdxGame game) {
        return game.findProductInventory(ForgeInventory.class);
    }
}
