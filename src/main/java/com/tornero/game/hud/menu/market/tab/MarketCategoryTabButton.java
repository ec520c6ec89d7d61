/*
 * The shared base for market category tabs. It sizes a 120x66 button with a 66x66 icon, and each
 * subclass then scales the icon and fills items in initItems. Callers always get the items as a
 * fresh list, and the sellable filter keeps catalogue items in their original order.
 */
package com.tornero.game.hud.menu.market.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class MarketCategoryTabButton extends TabButton<MarketItem> {

	public MarketCategoryTabButton(MyGdxGame game, TextureAtlases atlases, String iconPathToRegion, TabbedMenu parent) {
		super(game, atlases, iconPathToRegion, parent);

		setIconWidth(66);
		setIconHeight(66);
		setWidth(120);
		setHeight(66);
	}

	@Override
	public List<MarketItem> getItems() {
		// Returns a new list on each call, so a caller that adds or removes entries does not
		// change the tab's own items.
		return new ArrayList<MarketItem>(items);
	}

	/**
	 * Keeps the items whose isSellableInMarket flag is set, in input order; an empty input gives
	 * an empty list.
	 */
	public ArrayList<MarketItem> filterSellable(ArrayList<MarketItem> marketItems) {
		ArrayList<MarketItem> filtered = new ArrayList<MarketItem>();

		for (MarketItem item : marketItems) {
			if (item.isSellableInMarket) {
				filtered.add(item);
			}
		}
		return filtered;
	}

}
