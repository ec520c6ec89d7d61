/*
 * Sets up the lemon tree offer in the market. The constructor assigns its localised name, prices,
 * a twenty-minute growth time and experience, plus a harvest list of three lemons and experience.
 * initIsoGridObject gives the LemonTree used in the world.
 */
package com.tornero.game.hud.menu.market.item.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.tree.LemonTree;

public class LemonTreeMarketItem extends TreeMarketItem {


	public LemonTreeMarketItem(MyGdxGame game) {
		super(game, MarketItemId.TREE_LEMON);

		initMarketItem(game);
	}


	@Override
	public void initReapItems() {
		super.initReapItems();
		getReapItems().add(new PairOrder<MarketItemId, Integer>(MarketItemId.FOOD_LEMON, 3));
		// The XP amount is copied from getExperience() when the list is built.
		getReapItems().add(new PairOrder<MarketItemId, Integer>(MarketItemId.SCORE_XP, getExperience()));
	}


	public void initMarketItem(MyGdxGame game) {
		// SET MARKET ITEM
		marketName = I18nLib.MARKET_ITEM_LEMON_TREE;
		setName(GameLocalisation.instance.format(marketName));
		
		initReapItems();
		setCoinsBuyPrice(500);
		setCoinsSellPrice(100);
		// 20 * 60 = 1200 seconds. The sell price of 100 is one fifth of the 500 buy price.
		setTimeToProduce(20 * 60);
		setExperience(2);
		setDiamondPrice(1);
	}

	
	public void initIsoGridObject() {
		setIsoGridObject(new LemonTree(game));
	}


}
