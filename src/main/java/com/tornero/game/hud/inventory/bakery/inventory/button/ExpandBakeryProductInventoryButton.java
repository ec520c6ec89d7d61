/*
 * Expand-inventory button for the bakery menu. The constructor hands the game, the menu and the
 * slot that hosts the button to ExpandCompositeCookingInventoryButton. The one override tells that
 * base class which inventory to act on.
 */
package com.tornero.game.hud.inventory.bakery.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.BakeryInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.bakery.inventory.BakeryProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.bakery.BakeryProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandBakeryProductInventoryButton
        extends ExpandCompositeCookingInventoryButton<ProductInventory<BakeryProduct>, BakeryProductInventoryMenu, CookingCompositeFoodSlot<BakeryProductInventoryMenu>> {
    public ExpandBakeryProductInventoryButton(MyGdxGame game, BakeryProductInventoryMenu cookingCompositeFoodListMenu, CookingCompositeFoodSlot<BakeryProductInventoryMenu> cookingCompositeFoodSlot) {
        super(game, cookingCompositeFoodListMenu, cookingCompositeFoodSlot);
    }

    @Override
    public ProductInventory<BakeryProduct> getCookingInventory(MyGdxGame game) {
        return game.findProductInventory(BakeryInventory.class);
    }
}
