/*
 * Cooking inventory meter bound to the soup kitchen inventory, which it looks up on the game by
 * class on each getInventory call.
 */
package com.tornero.game.hud.inventory.soup_kitchen.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.SoupKitchenInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class SoupKitchenInventoryMeter extends CookingInventoryMeter<SoupKitchenInventory> {

	public SoupKitchenInventoryMeter(MyGdxGame game) {
		super(game);
	}

	@Override
	public SoupKitchenInventory getInventory() {
		return game.findProductInventory(SoupKitchenInventory.class);
	}
}
