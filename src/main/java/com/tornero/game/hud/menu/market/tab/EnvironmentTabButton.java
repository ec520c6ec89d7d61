/*
 * A market tab for environment objects, using a tree image from the world atlas as its icon and
 * listing only the sellable environment items from the catalogue.
 */
package com.tornero.game.hud.menu.market.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;

public class EnvironmentTabButton extends MarketCategoryTabButton {

	public EnvironmentTabButton(MyGdxGame game, TabbedMenu tabbedMenu) {
		super(game, TextureAtlases.ENVIRONMENT, "world/environment/dead_tree2.png", tabbedMenu);

		// The width is set first from the unchanged height, shrinking the 66 px icon to a 52.8 px
		// square.
		setIconWidth(getIconHeight() * 0.8f);
		setIconHeight(getIconHeight() * 0.8f);

		initItems();
	}

	@Override
	public void initItems() {
		ArrayList<MarketItem> marketItemsList = filterSellable(new ArrayList<MarketItem>(MarketItemManager.instance.getAllEnvironmentMarketItems().values()));
		items = new ArrayList<MarketItem>();
		items.addAll(marketItemsList);
	}

}
