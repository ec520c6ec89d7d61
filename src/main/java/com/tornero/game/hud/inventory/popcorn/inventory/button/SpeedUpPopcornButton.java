/*
 * Binds the generic speed-up button for composite foods to popcorn recipes, popcorn inventory
 * items and the popcorn inventory menu, adding no behaviour of its own.
 */
package com.tornero.game.hud.inventory.popcorn.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.popcorn.inventory.PopcornInventoryItem;
import com.tornero.game.hud.inventory.popcorn.inventory.PopcornInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.popcorn.PopcornRecipe;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;

public class SpeedUpPopcornButton extends SpeedUpCompositeFoodButton<PopcornRecipe,
		PopcornInventoryItem, PopcornInventoryMenu> {

	public SpeedUpPopcornButton(MyGdxGame screen, PopcornInventoryMenu menu, PopcornInventoryItem item) {
		// Unlike the cancel and take buttons, this one also needs the menu, which is forwarded
		// with the item.
		super(screen, menu, item);
	}

}
