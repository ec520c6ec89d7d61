/*
 * The inventory meter for the ice cream maker. It reads the maker's inventory from the game's
 * product inventories.
 */
package com.tornero.game.hud.inventory.ice_cream.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.IceCreamMakerInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class IceCreamMakerInventoryMeter extends CookingInventoryMeter<IceCreamMakerInventory> {
	
	public IceCreamMakerInventoryMeter(MyGdxGame game) {
		super(game);
	}

	@Override
	public IceCreamMakerInventory getInventory() {
		// The inventory is looked up by class on each call, so the meter reads whatever instance
		// the game holds at that moment.
		return game.findProductInventory(IceCreamMakerInventory.class);
	}
}
