/*
 * Binds the generic composite-food take button to a loom inventory item, forwarding the game and
 * the item to the parent unchanged; the take behaviour is entirely inherited.
 */
package com.tornero.game.hud.inventory.loom.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.loom.inventory.LoomInventoryItem;
import com.tornero.game.hud.inventory.loom.inventory.LoomInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.loom.LoomProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;

public class TakeLoomButton extends TakeCompositeFoodButton<LoomProduct, LoomInventoryItem, LoomInventoryMenu> {

	public TakeLoomButton(MyGdxGame game, LoomInventoryItem loomInventoryItem) {
		super(game, loomInventoryItem);
	}

	
}
