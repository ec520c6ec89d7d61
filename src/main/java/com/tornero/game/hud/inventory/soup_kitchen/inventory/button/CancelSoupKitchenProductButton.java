/*
 * Binds the generic composite-food cancel button to soup products, soup kitchen inventory items
 * and the soup kitchen inventory menu; CancelCompositeFoodButton holds all the behaviour, and this
 * class only fixes the type arguments.
 */
package com.tornero.game.hud.inventory.soup_kitchen.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.soup_kitchen.inventory.SoupKitchenProductInventoryItem;
import com.tornero.game.hud.inventory.soup_kitchen.inventory.SoupKitchenProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.soup.SoupProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.CancelCompositeFoodButton;

public class CancelSoupKitchenProductButton extends CancelCompositeFoodButton<SoupProduct, SoupKitchenProductInventoryItem, SoupKitchenProductInventoryMenu>{
	
	public CancelSoupKitchenProductButton (MyGdxGame game, SoupKitchenProductInventoryItem parentAnimal) {
		super(game, parentAnimal);
	}
}
