/*
 * Sets up the apricot tree offer in the market. The constructor assigns its localised name, coin
 * and diamond prices, a one-hour growth time and experience, plus a harvest list of three apricots
 * and experience. initIsoGridObject gives the ApricotTree used in the world.
 */
package com.tornero.game.hud.menu.market.item.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.tree.ApricotTree;

public class ApricotTreeMarketItem extends TreeMarketItem {


	public ApricotTreeMarketItem(MyGdxGame game) {
		super(game, MarketItemId.TREE_APRICOT);

		initMarketItem(game);
	}


	@Override
	public void initReapItems() {
		super.initReapItems();
		getReapItems().add(new PairOrder<MarketItemId, Integer>(MarketItemId.FOOD_APRICOT, 3));
		// The XP count is copied from getExperience() when the list is built, so it holds whatever
		// experience value the item has at that moment.
		getReapItems().add(new PairOrder<MarketItemId, Integer>(MarketItemId.SCORE_XP, getExperience()));
	}


	public void initMarketItem(MyGdxGame game) {
		// SET MARKET ITEM
		marketName = I18nLib.MARKET_ITEM_APRICOT_TREE;
		setName(GameLocalisation.instance.format(marketName));
		
		initReapItems();
		setCoinsBuyPrice(1100);
		setCoinsSellPrice(220);
		// 60 * 60 = 3600 seconds, one hour.
		setTimeToProduce(60 * 60);
		setExperience(10);
		setDiamondPrice(2);
	}

	
	public void initIsoGridObject() {
		setIsoGridObject(new ApricotTree(game));
	}


}
