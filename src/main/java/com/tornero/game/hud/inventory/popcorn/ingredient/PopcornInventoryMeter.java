/*
 * Points the shared cooking inventory meter at the popcorn machine inventory.
 */
package com.tornero.game.hud.inventory.popcorn.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.PopcornMachineInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class PopcornInventoryMeter extends CookingInventoryMeter<PopcornMachineInventory> {
    public PopcornInventoryMeter(MyGdxGame game) {
        super(game);
    }

    @Override
    public PopcornMachineInventory getInventory() {
        return game.findProductInventory(PopcornMachineInventory.class);
    }
}
