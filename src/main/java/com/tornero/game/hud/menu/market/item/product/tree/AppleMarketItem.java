/*
 * Describes the apple as a tree product for the market, with its name, icon and prices set in
 * initMarketItem. register also adds it to the fruit products map.
 */
package com.tornero.game.hud.menu.market.item.product.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;

public class AppleMarketItem extends TreeProductMarketItem {

	public AppleMarketItem() {
	}

	public AppleMarketItem(MyGdxGame game) {
		super(game, MarketItemId.FOOD_APPLE);
		initMarketItem(game);
	}

	@Override
	public void register(MarketItemManager mk) {
		// The inherited registration runs first, then the item is also keyed by getId() in the
		// fruit map.
		super.register(mk);
		mk.getAllFruitProducts().put(getId(), this);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_APPLE;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.FOOD_APPLE);
		setPicturePath(getMarketItemId().getPicturePath());
		// Coin sell price 10, diamond price 1 and experience 1 are the lowest values among these
		// fruits.
		setCoinsSellPrice(10);
		setDiamondPrice(1);
		setExperience(1);
	}

}
