/*
 * Ties the generic composite-food take button to soup kitchen items; it fixes the soup product,
 * item and menu types and hands the game and the owning inventory item straight to
 * TakeCompositeFoodButton.
 */
package com.tornero.game.hud.inventory.soup_kitchen.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.soup_kitchen.inventory.SoupKitchenProductInventoryItem;
import com.tornero.game.hud.inventory.soup_kitchen.inventory.SoupKitchenProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.soup.SoupProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;

public class TakeSoupKitchenProductButton extends TakeCompositeFoodButton<SoupProduct, SoupKitchenProductInventoryItem, SoupKitchenProductInventoryMenu> {
	
	public TakeSoupKitchenProductButton(MyGdxGame game, SoupKitchenProductInventoryItem parentAnimal) {
		super(game, parentAnimal);
	}
	
}
