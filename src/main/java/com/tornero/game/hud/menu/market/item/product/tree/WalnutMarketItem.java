/*
 * Describes the walnut as a tree product for the market, with its name, icon and prices set in
 * initMarketItem. With no register override, it receives only the inherited registration and is
 * not added to the fruit products map.
 */
package com.tornero.game.hud.menu.market.item.product.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;

public class WalnutMarketItem extends TreeProductMarketItem {

	public WalnutMarketItem() {
	}

	public WalnutMarketItem(MyGdxGame game) {
		super(game, MarketItemId.FOOD_WALNUT);
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_WALNUT;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.FOOD_WALNUT);
		setPicturePath(getMarketItemId().getPicturePath());
		// Sells for 40 coins or 1 diamond and grants 12 experience.
		setCoinsSellPrice(40);
		setDiamondPrice(1);
		setExperience(12);
	}
	
}
