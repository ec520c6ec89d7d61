/*
 * Inventory meter for cooking screens, bound to the game's bakery product inventory.
 */
package com.tornero.game.hud.inventory.bakery.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.BakeryInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class BakeryInventoryMeter extends CookingInventoryMeter<BakeryInventory>{

    public BakeryInventoryMeter(MyGdxGame game) {
        super(game);
    }

    @Override
    public BakeryInventory getInventory() {
        // The inventory is looked up from the game on each call, not cached here.
        return game.findProductInventory(BakeryInventory.class);
    }
}
