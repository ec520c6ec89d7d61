/*
 * Binds the generic composite-food cancel button to loom products, loom inventory items and the
 * loom inventory menu; it only forwards the game and the item to the parent, and all cancel
 * behaviour is inherited.
 */
package com.tornero.game.hud.inventory.loom.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.loom.inventory.LoomInventoryItem;
import com.tornero.game.hud.inventory.loom.inventory.LoomInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.loom.LoomProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.CancelCompositeFoodButton;

public class CancelLoomButton extends CancelCompositeFoodButton<LoomProduct, LoomInventoryItem, LoomInventoryMenu> {

	public CancelLoomButton(MyGdxGame game, LoomInventoryItem cookingInventoryItem) {
		super(game, cookingInventoryItem);
	}
	
}
