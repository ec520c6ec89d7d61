/*
 * Binds the generic composite-food cancel button to popcorn recipes, popcorn inventory items and
 * the popcorn inventory menu, adding no behaviour of its own.
 */
package com.tornero.game.hud.inventory.popcorn.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.popcorn.inventory.PopcornInventoryItem;
import com.tornero.game.hud.inventory.popcorn.inventory.PopcornInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.popcorn.PopcornRecipe;
import com.tornero.game.scene.widgets.inventory.inventory.button.CancelCompositeFoodButton;

public class CancelPopcornButton extends CancelCompositeFoodButton<PopcornRecipe, PopcornInventoryItem, PopcornInventoryMenu> {

	public CancelPopcornButton(MyGdxGame screen, PopcornInventoryItem panelItem) {
		// The panel item is handed straight to the superclass; this class keeps no
		// popcorn-specific state.
		super(screen, panelItem);
	}

}
