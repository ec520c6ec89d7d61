/*
 * A market tab for trees with an apple tree icon, listing only the tree items from the catalogue
 * that are sellable in the market.
 */
package com.tornero.game.hud.menu.market.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;

public class TreesTabButton extends MarketCategoryTabButton {

	public TreesTabButton(MyGdxGame game, TabbedMenu tabbedMenu) {
		super(game, TextureAtlases.TREES, "hud/market/trees/apple_tree_harvest_ready.png", tabbedMenu);

		// The width is set first from the unchanged height, giving a 52.8 px square from the base
		// 66 px icon.
		setIconWidth(getIconHeight() * 0.8f);
		setIconHeight(getIconHeight() * 0.8f);

		initItems();
	}

	@Override
	public void initItems() {
		ArrayList<MarketItem> specialTreasList = new ArrayList<MarketItem>();
		
		ArrayList<MarketItem> marketItemsList = filterSellable(new ArrayList<MarketItem>(MarketItemManager.instance.getAllTreeMarketItems().values()));
		items = new ArrayList<MarketItem>();
		items.addAll(specialTreasList);
		items.addAll(marketItemsList);
	}

}
