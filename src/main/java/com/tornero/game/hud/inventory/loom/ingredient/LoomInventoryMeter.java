/*
 * A cooking inventory meter bound to the loom inventory, which it looks up from the game by class
 * on every getInventory call.
 */
package com.tornero.game.hud.inventory.loom.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.LoomInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class LoomInventoryMeter extends CookingInventoryMeter<LoomInventory> {

	public LoomInventoryMeter(MyGdxGame game) {
		super(game);
	}

	@Override
	public LoomInventory getInventory() {
		return game.findProductInventory(LoomInventory.class);
	}
}
