/*
 * Specialises the composite-cooking expand button for the soup kitchen: the superclass drives the
 * expansion, and this class only tells it which cooking inventory to act on.
 */
package com.tornero.game.hud.inventory.soup_kitchen.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.data.inventory.product.SoupKitchenInventory;
import com.tornero.game.hud.inventory.soup_kitchen.inventory.SoupKitchenProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.soup.SoupProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandSoupKitchenProductInventoryButton extends ExpandCompositeCookingInventoryButton<ProductInventory <SoupProduct>, SoupKitchenProductInventoryMenu, CookingCompositeFoodSlot<SoupKitchenProductInventoryMenu>> {
	
	public ExpandSoupKitchenProductInventoryButton(MyGdxGame game, SoupKitchenProductInventoryMenu productInventoryMenu, final CookingCompositeFoodSlot<SoupKitchenProductInventoryMenu> inventorySlot) {
		super(game, productInventoryMenu, inventorySlot);
	}

	/**
	 * Looks the inventory up by class on every call instead of caching it, so the result follows
	 * whatever SoupKitchenInventory the game holds at that moment.
	 */
	@Override
	public ProductInventory<SoupProduct> getCookingInventory(MyGdxGame game){
		return game.findProductInventory(SoupKitchenInventory.class);
	}
}
