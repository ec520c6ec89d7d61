/*
 * A cooking inventory meter that reads the jam maker's inventory.
 */
package com.tornero.game.hud.inventory.jam.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.JamMakerInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class JamInventoryMeter extends CookingInventoryMeter<JamMakerInventory>  {

	public JamInventoryMeter(MyGdxGame game) {
		super(game);
	}

	@Override
	public JamMakerInventory getInventory() {
		// The inventory is looked up from the game by its class on every call, not cached.
		return game.findProductInventory(JamMakerInventory.class);
	}

}
