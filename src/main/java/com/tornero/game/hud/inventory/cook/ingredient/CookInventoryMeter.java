/*
 * Supplies the shared cooking ingredient meter with the cooking product inventory, which it looks
 * up on the game object each time the inventory is requested.
 */
package com.tornero.game.hud.inventory.cook.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.CookingInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class CookInventoryMeter extends CookingInventoryMeter<CookingInventory> {

    public CookInventoryMeter(MyGdxGame game) {
        super(game);
    }

    @Override
    public CookingInventory getInventory() {
        return game.findProductInventory(CookingInventory.class);
    }

}
