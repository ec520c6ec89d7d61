/*
 * Cooking inventory meter bound to the sugar mill inventory. It looks the inventory up from the
 * game on every getInventory call instead of holding a reference.
 */
package com.tornero.game.hud.inventory.sugarmill.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.SugarMillInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class SugarInventoryMeter extends CookingInventoryMeter<SugarMillInventory> {

	public SugarInventoryMeter(MyGdxGame game) {
		super(game);
	}

	@Override
	public SugarMillInventory getInventory() {
		return game.findProductInventory(SugarMillInventory.class);
	}
}
