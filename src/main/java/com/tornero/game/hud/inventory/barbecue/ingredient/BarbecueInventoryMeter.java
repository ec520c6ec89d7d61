/*
 * Cooking inventory meter that reads the barbecue product inventory from the game.
 */
package com.tornero.game.hud.inventory.barbecue.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.BarbecueInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class BarbecueInventoryMeter extends CookingInventoryMeter<BarbecueInventory>{

	public BarbecueInventoryMeter(MyGdxGame game) {
		super(game);
	}

	@Override
	public BarbecueInventory getInventory() {
		// Looks up the inventory by class on each call rather than caching it.
		return game.findProductInventory(BarbecueInventory.class);
	}
}
