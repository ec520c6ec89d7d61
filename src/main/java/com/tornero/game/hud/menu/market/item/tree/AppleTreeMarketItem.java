/*
 * Sets up the apple tree offer in the market. The constructor fills in its localised name, prices,
 * growth time and experience, plus a harvest list of three apples and experience.
 * initIsoGridObject supplies the AppleTree that is placed in the world.
 */
package com.tornero.game.hud.menu.market.item.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.tree.AppleTree;

public class AppleTreeMarketItem extends TreeMarketItem {


	public AppleTreeMarketItem(MyGdxGame game) {
		super(game, MarketItemId.TREE_APPLE);

		initMarketItem(game);
	}


	@Override
	public void initReapItems() {
		super.initReapItems();
		getReapItems().add(new PairOrder<MarketItemId, Integer>(MarketItemId.FOOD_APPLE, 3));
		// The XP amount is copied from getExperience() at the moment this list is built.
		getReapItems().add(new PairOrder<MarketItemId, Integer>(MarketItemId.SCORE_XP, getExperience()));
	}


	public void initMarketItem(MyGdxGame game) {
		// SET MARKET ITEM
		marketName = I18nLib.MARKET_ITEM_APPLE_TREE;
		setName(GameLocalisation.instance.format(marketName));
		
		initReapItems();
		setCoinsBuyPrice(200);
		setCoinsSellPrice(40);
		// 600 seconds is ten minutes until the fruit can be harvested. The sell price of 40 is one
		// fifth of the 200 buy price.
		setTimeToProduce(600);
		setDiamondPrice(1);
		setExperience(1);
	}

	
	public void initIsoGridObject() {
		setIsoGridObject(new AppleTree(game));
	}


}
