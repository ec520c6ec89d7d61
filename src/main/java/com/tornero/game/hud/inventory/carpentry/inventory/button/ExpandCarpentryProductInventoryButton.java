/*
 * Carpentry version of the expand-inventory button, pointing the generic logic at the game's
 * CarpentryInventory.
 */
package com.tornero.game.hud.inventory.carpentry.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.CarpentryInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.carpentry.inventory.CarpentryProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.carpentry.CarpentryProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandCarpentryProductInventoryButton extends ExpandCompositeCookingInventoryButton<ProductInventory<CarpentryProduct>, CarpentryProductInventoryMenu, CookingCompositeFoodSlot<CarpentryProductInventoryMenu>> {
    public ExpandCarpentryProductInventoryButton(MyGdxGame game, CarpentryProductInventoryMenu inventoryListMenu,
                                                 CookingCompositeFoodSlot<CarpentryProductInventoryMenu> inventory) {
        super(game, inventoryListMenu, inventory);
    }

    @Override
    public ProductInventory<CarpentryProduct> getCookingInventory(MyGdxGame game) {
        // Same class lookup the carpentry menu uses, so both work on the carpentry inventory.
        return game.findProductInventory(CarpentryInventory.class);
    }
}
