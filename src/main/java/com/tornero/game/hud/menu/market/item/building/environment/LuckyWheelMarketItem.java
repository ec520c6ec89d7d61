/*
 * Market entry for the lucky wheel: it is marked sellable, given coin prices, zero experience and
 * a production time in seconds. Its market image is shown at 80% size, and initIsoGridObject
 * builds the LuckyWheel placed on the grid.
 */
package com.tornero.game.hud.menu.market.item.building.environment;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.LuckyWheel;

public class LuckyWheelMarketItem extends EnvironmentMarketItem {

	/**
	 * Production time in seconds; initMarketItem sets it to 10800, and the getter and setter pass
	 * it through as is.
	 */
	public int timeToProduce;
	
	public LuckyWheelMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_LUCKY_WHEEL);
		// Called after super(...), so prices and production time are ready when construction
		// finishes.
		this.initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_LUCKY_WHEEL;
		setName(GameLocalisation.instance.format(marketName));
		// Flags the wheel as something that can be sold in the market.
		this.isSellableInMarket = true;
		this.setCoinsSellPrice(410);
		this.setCoinsBuyPrice(400);
		
		this.setExperience(0);
		// 60 * 60 * 3 = 10800 seconds, three hours.
		this.setTimeToProduce(60 * 60 * 3);
	}
	
	/**@param timeToProduce time to produce, indicated in seconds.*/
	public void setTimeToProduce(int timeToProduce){
		this.timeToProduce = timeToProduce;		
	}
	
	/**Returns the time to produce, indicated in seconds.*/
	public int getTimeToProduce(){
		return this.timeToProduce;
	}
	
	/**Set up the actor.*/
	@Override
	protected void setUpActor(MyGdxGame game){
		super.setUpActor(game);		
		// Shrinks the image the superclass set up to 80% on each side: 100 x 100 becomes 80 x 80.
		this.getImage().setSize(this.getImage().getWidth() * 0.8f, this.getImage().getHeight() * 0.8f);
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new LuckyWheel(game));
	}	
}
