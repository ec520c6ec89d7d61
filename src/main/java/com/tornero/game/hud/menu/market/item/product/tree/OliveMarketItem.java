/*
 * Describes the olive as a tree product for the market, with its name, icon and prices set in
 * initMarketItem. With no register override, it receives only the inherited registration and is
 * not added to the fruit products map.
 */
package com.tornero.game.hud.menu.market.item.product.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;

public class OliveMarketItem extends TreeProductMarketItem {

	public OliveMarketItem() {
	}

	public OliveMarketItem(MyGdxGame game) {
		super(game, MarketItemId.FOOD_OLIVE);
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_OLIVE;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.FOOD_OLIVE);
		setPicturePath(getMarketItemId().getPicturePath());
		// Sells for 20 coins or 1 diamond and grants 5 experience.
		setCoinsSellPrice(20);
		setDiamondPrice(1);
		setExperience(5);
	}
}
