/*
 * An inventory meter for cooking screens, bound to the juice press inventory.
 */
package com.tornero.game.hud.inventory.juice.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.JuicePressInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class JuiceInventoryMeter
		extends CookingInventoryMeter<JuicePressInventory> {

	public JuiceInventoryMeter(MyGdxGame game) {
		super(game);
	}

	@Override
	public JuicePressInventory getInventory() {
		// The inventory is looked up by class on every call rather than cached, so it reflects the
		// game's current instance.
		return game.findProductInventory(JuicePressInventory.class);
	}

}
