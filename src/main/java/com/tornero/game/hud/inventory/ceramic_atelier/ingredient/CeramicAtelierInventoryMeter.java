/*
 * Inventory meter whose getInventory returns the game's IceCreamMakerInventory, looked up by
 * class, so the meter reports on that inventory.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.IceCreamMakerInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class CeramicAtelierInventoryMeter extends CookingInventoryMeter<IceCreamMakerInventory> {

    public CeramicAtelierInventoryMeter(MyGdxGame game) {
	    super(game);
    }

    @Override
    public IceCreamMakerInventory getInventory() {
	    return game.findProductInventory(IceCreamMakerInventory.class);
    }
}
