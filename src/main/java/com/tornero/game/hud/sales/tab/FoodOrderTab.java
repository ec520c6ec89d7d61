/*
 * A sales tab whose items are built from the player's inventory, with one order item for each
 * product order in that inventory.
 */
package com.tornero.game.hud.sales.tab;

import com.tornero.game.MainGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.d.b.TabGroup;
import com.tornero.game.hud.menu.market.item.product.order.ProductOrderMarketItem;
import com.tornero.game.hud.sales.order.OrderItem;

import java.util.ArrayList;

public class FoodOrderTab extends SalesTabButton {

	public FoodOrderTab(final MainGame game, TabGroup tabGroup) {
		super(game, TextureAtlases.MENU, "hud/market/menu/sales_desk_pickup_truck_enabled.png", tabGroup);

		// The items are filled in as soon as the tab is built.
		initItems();
	}

	@Override
	public void initItems() {
		// Each call replaces the list, so calling it again drops the earlier items and rebuilds
		// them from the current inventory.
		items = new ArrayList<>();

		// Copying the inventory lets the loop run over a separate list from the one the player
		// holds.
		ArrayList<ProductOrderMarketItem> inventory = new ArrayList<ProductOrderMarketItem>(game.getPlayer().getInventory());
		for (ProductOrderMarketItem productOrderItem : inventory) {
			items.add(new OrderItem(game, productOrderItem));
		}
	}

}
