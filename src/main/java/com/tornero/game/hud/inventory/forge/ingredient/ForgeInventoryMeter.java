/*
 * Inventory meter for the forge whose getInventory looks up the game's ForgeInventory by class on
 * every call.
 */
package com.tornero.game.hud.inventory.forge.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.ForgeInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class ForgeInventoryMeter extends CookingInventoryMeter<ForgeInventory> {

    public ForgeInventoryMeter(MyGdxGame game) {
        super(game);
    }

    @Override
    public ForgeInventory getInventory() {
        return game.findProductInventory(ForgeInventory.class);
    }
}
