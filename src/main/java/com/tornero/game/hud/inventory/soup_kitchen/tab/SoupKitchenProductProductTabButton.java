/*
 * Fills a soup kitchen tab with one SoupKitchenItem for each soup product in MarketItemManager,
 * using the tomato soup picture from the food atlas as the tab icon.
 */
package com.tornero.game.hud.inventory.soup_kitchen.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.soup_kitchen.SoupKitchenItem;
import com.tornero.game.hud.inventory.soup_kitchen.SoupKitchenItemPanel;
import com.tornero.game.hud.menu.market.item.product.soup.SoupProduct;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class SoupKitchenProductProductTabButton extends SoupKitchenProductCategoryTabButton {

	public SoupKitchenProductProductTabButton(MyGdxGame game, TabbedMenu menu, SoupKitchenItemPanel panel) {
		super(game, TextureAtlases.FOOD, "hud/market/food/tomato_soup.png", menu, panel);
		
		// Runs after the superclass constructor has stored panel, which initItems passes to every
		// item.
		initItems();
	}
	
	@Override
	public void initItems(){
		List<SoupProduct> allSoupMarketItems = new ArrayList<SoupProduct>(MarketItemManager.instance.getAllSoupMarketItems().values());

		// Builds a new list instead of appending, so a second call rebuilds the items; their order
		// follows the values() order of the soup map.
		items = new ArrayList<SoupKitchenItem>();
		
		for(SoupProduct item : allSoupMarketItems){
			items.add(new SoupKitchenItem(game, item.getId(), panel));
		}
	}
}
