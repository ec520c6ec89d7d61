/*
 * A market tab for decorations with a wheelbarrow icon from the buildings atlas, listing only the
 * decoration items from the catalogue that are sellable in the market.
 */
package com.tornero.game.hud.menu.market.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;

public class DecorationTabButton extends MarketCategoryTabButton {

	public DecorationTabButton(MyGdxGame game, TabbedMenu tabbedMenu) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/wheelbarrow.png", tabbedMenu);

		// The width is set first from the unchanged height, giving a 72.6 px square from the base
		// 66 px icon.
		setIconWidth(getIconHeight() * 1.1f);
		setIconHeight(getIconHeight() * 1.1f);

		initItems();
	}

	@Override
	public void initItems() {
		ArrayList<MarketItem> marketItemsList = filterSellable(new ArrayList<MarketItem>(MarketItemManager.instance.getAllDecorationMarketItems().values()));
		items = new ArrayList<MarketItem>();
		items.addAll(marketItemsList);
	}

}
