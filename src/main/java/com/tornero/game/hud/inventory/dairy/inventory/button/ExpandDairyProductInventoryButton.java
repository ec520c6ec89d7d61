/*
 * Expand button for the dairy inventory. The shared expand logic gets the inventory to enlarge
 * from getCookingInventory, which here returns the dairy inventory.
 */
package com.tornero.game.hud.inventory.dairy.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.DairyInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.dairy.inventory.DairyProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.dairy.DairyProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandDairyProductInventoryButton extends ExpandCompositeCookingInventoryButton<ProductInventory<DairyProduct>, DairyProductInventoryMenu, CookingCompositeFoodSlot<DairyProductInventoryMenu>> {
    public ExpandDairyProductInventoryButton(MyGdxGame game, DairyProductInventoryMenu listMenu, CookingCompositeFoodSlot<DairyProductInventoryMenu> compositeCookingInventorySlot) {
        super(game, listMenu,compositeCookingInventorySlot);
    }

    @Override
    public ProductInventory<DairyProduct> getCookingInventory(MyGdxGame game) {
        return game.findProductInventory(DairyInventory.class);
    }
}
