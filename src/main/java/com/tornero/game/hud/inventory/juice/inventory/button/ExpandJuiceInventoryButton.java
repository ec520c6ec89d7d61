/*
 * Binds the generic expand-inventory button to juices, handing the menu and the slot it belongs to
 * straight to the superclass.
 */
package com.tornero.game.hud.inventory.juice.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.JuicePressInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.juice.inventory.JuiceInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.juice.Juice;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandJuiceInventoryButton extends ExpandCompositeCookingInventoryButton<ProductInventory<Juice>, JuiceInventoryMenu, CookingCompositeFoodSlot<JuiceInventoryMenu>> {

    public ExpandJuiceInventoryButton(MyGdxGame game, JuiceInventoryMenu inventoryListMenu, CookingCompositeFoodSlot<JuiceInventoryMenu> slot) {
        super(game, inventoryListMenu, slot);
    }

    /**
     * Returns the JuicePressInventory looked up from the game passed in, the same lookup
     * JuiceInventoryMenu uses in getCookingInventory, so the button and the menu both read the
     * same inventory.
     */
    @Override
    public ProductInventory<Juice> getCookingInventory(MyGdxGame game) {
        return game.findProductInventory(JuicePressInventory.class);
    }
}
