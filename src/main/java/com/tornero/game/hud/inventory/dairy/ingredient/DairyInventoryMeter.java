/*
 * Cooking inventory meter for dairy, which gets its inventory by asking the game for the
 * DairyInventory instance.
 */
package com.tornero.game.hud.inventory.dairy.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.DairyInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class DairyInventoryMeter extends CookingInventoryMeter<DairyInventory> {
    public DairyInventoryMeter(MyGdxGame game) {
        super(game);
    }

    @Override
    public DairyInventory getInventory() {
        return game.findProductInventory(DairyInventory.class);
    }

}
