/*
 * Sets up the olive tree offer in the market, which can be bought with diamonds only. The
 * constructor assigns its localised name, prices, a twenty-minute growth time and experience, plus
 * a harvest list of three olives and experience. initIsoGridObject gives the OliveTree used in the
 * world.
 */
package com.tornero.game.hud.menu.market.item.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.tree.OliveTree;

public class OliveTreeMarketItem extends TreeMarketItem {


	public OliveTreeMarketItem(MyGdxGame game) {
		super(game, MarketItemId.TREE_OLIVE);

		initMarketItem(game);
	}


	@Override
	public void initReapItems() {
		super.initReapItems();
		getReapItems().add(new PairOrder<MarketItemId, Integer>(MarketItemId.FOOD_OLIVE, 3));
		// The XP amount is taken from getExperience() at the moment the list is built.
		getReapItems().add(new PairOrder<MarketItemId, Integer>(MarketItemId.SCORE_XP, getExperience()));
	}


	public void initMarketItem(MyGdxGame game) {
		// SET MARKET ITEM
		marketName = I18nLib.MARKET_ITEM_OLIVE_TREE;
		setName(GameLocalisation.instance.format(marketName));
		
		initReapItems();
		// Goes with the coin buy price of 0 below: the only buy price set is the diamond price of
		// 1, while the coin sell price is still 200.
		isSoldDiamondsOnly = true;
		setCoinsBuyPrice(0);
		setCoinsSellPrice(200);
		setTimeToProduce(20 * 60);
		setDiamondPrice(1);
		setExperience(5);
	}

	
	public void initIsoGridObject() {
		setIsoGridObject(new OliveTree(game));
	}


}
