/*
 * Sets up the cocoa tree offer in the market. The constructor assigns its localised name, prices,
 * a one-day growth time and experience, plus a harvest list of three cocoa and experience.
 * setUpActor enlarges its market image, and initIsoGridObject gives the CocoaTree placed in the
 * world.
 */
package com.tornero.game.hud.menu.market.item.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.tree.CocoaTree;

public class CocoaTreeMarketItem extends TreeMarketItem {


	public CocoaTreeMarketItem(MyGdxGame game) {
		super(game, MarketItemId.TREE_COCOA);

		initMarketItem(game);
	}


	@Override
	public void initReapItems() {
		super.initReapItems();
		getReapItems().add(new PairOrder<MarketItemId, Integer>(MarketItemId.FOOD_COCOA, 3));
		// The XP amount is copied from getExperience() at the time the list is built.
		getReapItems().add(new PairOrder<MarketItemId, Integer>(MarketItemId.SCORE_XP, getExperience()));
	}


	public void initMarketItem(MyGdxGame game) {
		// SET MARKET ITEM
		marketName = I18nLib.MARKET_ITEM_COCOA_TREE;
		setName(GameLocalisation.instance.format(marketName));
		
		initReapItems();
		setCoinsBuyPrice(2300);
		setCoinsSellPrice(460);
		// 24 * 60 * 60 = 86400 seconds, one full day. The sell price of 460 is one fifth of the
		// 2300 buy price.
		setTimeToProduce(24 * 60 * 60);
		setExperience(20);
		setDiamondPrice(3);
	}

	
	/**
	 * The base setup runs first, so the 1.15 factor scales whatever size it leaves; for example,
	 * 100 x 80 becomes 115 x 92.
	 */
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		
		// INCREASE THE SIZE OF THE COCOA TREE A LITTLE BIT
		this.getImage().setSize(this.getImage().getWidth() * 1.15f, this.getImage().getHeight() * 1.15f);
	}
	
	
	public void initIsoGridObject() {
		setIsoGridObject(new CocoaTree(game));
	}


}
