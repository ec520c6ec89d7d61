/*
 * Cooking inventory meter bound to the millstones product inventory.
 */
package com.tornero.game.hud.inventory.millstones.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.MillstonesInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class MillstonesInventoryMeter extends CookingInventoryMeter<MillstonesInventory> {

    public MillstonesInventoryMeter(MyGdxGame game) {
        super(game);
    }

    @Override
    public MillstonesInventory getInventory() {
        // The inventory is looked up from the game on each call, so the meter follows whichever
        // instance the game currently holds.
        return game.findProductInventory(MillstonesInventory.class);
    }


}
