/*
 * Binds the generic composite-food speed-up button to loom products; unlike the cancel and take
 * buttons it also receives the loom inventory menu, which it forwards with the item to the parent,
 * where all speed-up behaviour lives.
 */
package com.tornero.game.hud.inventory.loom.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.loom.inventory.LoomInventoryItem;
import com.tornero.game.hud.inventory.loom.inventory.LoomInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.loom.LoomProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;

public class SpeedUpLoomButton extends SpeedUpCompositeFoodButton<LoomProduct, LoomInventoryItem, LoomInventoryMenu>{

	public SpeedUpLoomButton(MyGdxGame game, LoomInventoryMenu cookingInventoryItems,
			LoomInventoryItem cookingInventoryItem) {
		super(game, cookingInventoryItems, cookingInventoryItem);
	}

	
}
