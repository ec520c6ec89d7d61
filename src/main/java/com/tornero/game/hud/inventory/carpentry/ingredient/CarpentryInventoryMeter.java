/*
 * Meter that shows carpentry stock; on each call it looks up the CarpentryInventory through the
 * game rather than keeping its own copy.
 */
package com.tornero.game.hud.inventory.carpentry.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.CarpentryInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class CarpentryInventoryMeter extends CookingInventoryMeter<CarpentryInventory> {

	public CarpentryInventoryMeter(MyGdxGame game) {
		super(game);
	}

	@Override
	public CarpentryInventory getInventory() {
		return game.findProductInventory(CarpentryInventory.class);
	}

}
