/*
 * Bakery tab whose items are the bakery products in the market catalogue. The constructor sets up
 * the base button with the food atlas icon and then builds one BakeryItem per catalogue product,
 * each tied to the shared panel.
 */
package com.tornero.game.hud.inventory.bakery.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.bakery.BakeryItem;
import com.tornero.game.hud.inventory.bakery.BakeryItemPanel;
import com.tornero.game.hud.menu.market.item.product.bakery.BakeryProduct;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class BakeryProductProductTabButton extends BakeryProductCategoryTabButton{

	public BakeryProductProductTabButton(MyGdxGame game, TabbedMenu tabbedMenu, BakeryItemPanel panel) {
		super(game, TextureAtlases.FOOD, "hud/market/food/orange_juice.png", tabbedMenu, panel);
		// Runs after super returns, so the panel field is already set when each BakeryItem
		// receives it.
		initItems();
	}
	
	@Override
	public void initItems() {
		List<BakeryProduct> items = new ArrayList<BakeryProduct>(MarketItemManager.instance.getAllBakeryMarketItems().values());
		// A new list replaces any earlier one, so calling initItems again rebuilds the items
		// instead of appending to them.
		this.items = new ArrayList<BakeryItem>();
		for(BakeryProduct item : items) {
			this.items.add(new BakeryItem(game, item.getId(), panel));
		}
	}
}
