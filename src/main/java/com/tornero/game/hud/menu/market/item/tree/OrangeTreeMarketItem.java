/*
 * Sets up the orange tree offer in the market. The constructor assigns its localised name, coin
 * and diamond prices, a twelve-hour growth time and experience, plus a harvest list of three
 * oranges and experience. initIsoGridObject gives the OrangeTree used in the world.
 */
package com.tornero.game.hud.menu.market.item.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.tree.OrangeTree;

public class OrangeTreeMarketItem extends TreeMarketItem {


	public OrangeTreeMarketItem(MyGdxGame game) {
		super(game, MarketItemId.TREE_ORANGE);

		initMarketItem(game);
	}


	@Override
	public void initReapItems() {
		super.initReapItems();
		getReapItems().add(new PairOrder<MarketItemId, Integer>(MarketItemId.FOOD_ORANGE, 3));
		// The XP amount is copied from getExperience() when the list is built.
		getReapItems().add(new PairOrder<MarketItemId, Integer>(MarketItemId.SCORE_XP, getExperience()));
	}


	public void initMarketItem(MyGdxGame game) {
		// SET MARKET ITEM
		marketName = I18nLib.MARKET_ITEM_ORANGE_TREE;
		setName(GameLocalisation.instance.format(marketName));
		
		initReapItems();
		setCoinsBuyPrice(1400);
		setCoinsSellPrice(280);
		// 12 * 60 * 60 = 43200 seconds. The sell price of 280 is one fifth of the 1400 buy price.
		setTimeToProduce(12 * 60 * 60);
		setExperience(18);
		setDiamondPrice(2);
	}

	
	public void initIsoGridObject() {
		setIsoGridObject(new OrangeTree(game));
	}


}
