/*
 * Market entry for the pond: it takes a localised name, a production time in seconds and zero coin
 * and diamond prices, and initIsoGridObject creates the Pond placed on the grid.
 */
package com.tornero.game.hud.menu.market.item.building.environment;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.environment.Pond;

public class PondMarketItem extends EnvironmentMarketItem {

	/**
	 * Production time in seconds, set to 43200 in initMarketItem and passed through as is by the
	 * getter and setter.
	 */
	public int timeToProduce;
	
	public PondMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_POND);
		// Runs after super(...), so the name, time and prices are set when construction ends.
		this.initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_POND;
		this.setName(GameLocalisation.instance.format(this.marketName));
		
		// 60 * 60 * 12 = 43200 seconds, i.e. twelve hours.
		this.setTimeToProduce(60 * 60 * 12);
		
		// Buy, sell and diamond prices are all set to zero.
		this.setCoinsBuyPrice(0);
		this.setCoinsSellPrice(0);
		this.setDiamondPrice(0);
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new Pond(game));
	}
	
	/**Returns the time to produce, indicated in seconds.*/
	public int getTimeToProduce(){
		return this.timeToProduce;
	}
	
	
	/**@param timeToProduce time to produce, indicated in seconds.*/
	public void setTimeToProduce(int timeToProduce){
		this.timeToProduce = timeToProduce;		
	}
}
