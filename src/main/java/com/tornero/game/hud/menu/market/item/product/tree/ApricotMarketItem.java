/*
 * Describes the apricot as a tree product for the market, with its name, icon and prices set in
 * initMarketItem. register also adds it to the fruit products map.
 */
package com.tornero.game.hud.menu.market.item.product.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;

public class ApricotMarketItem extends TreeProductMarketItem {

	public ApricotMarketItem() {
	}

	public ApricotMarketItem(MyGdxGame game) {
		super(game, MarketItemId.FOOD_APRICOT);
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
		marketName = I18nLib.MARKET_ITEM_APRICOT;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.FOOD_APRICOT);
		setPicturePath(getMarketItemId().getPicturePath());
		// Sells for 40 coins or 1 diamond and grants 10 experience.
		setCoinsSellPrice(40);
		setDiamondPrice(1);
		setExperience(10);
	}
}
