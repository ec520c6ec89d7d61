/*
 * Cooking inventory meter bound to the windmill. It reads the game's WindmillInventory, looked up
 * by class on every getInventory call, and leaves the display to CookingInventoryMeter.
 */
package com.tornero.game.hud.inventory.windmill.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.WindmillInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class WindmillInventoryMeter extends CookingInventoryMeter<WindmillInventory> {

    public WindmillInventoryMeter(MyGdxGame game) {
        super(game);
    }

    @Override
    public WindmillInventory getInventory() {
        return game.findProductInventory(WindmillInventory.class);
    }
}
