/*
 * Market entry for the first rock: construction fixes its id, name and prices, setUpActor draws
 * its market image at 90% size, and initIsoGridObject builds the RockA placed on the grid.
 */
package com.tornero.game.hud.menu.market.item.building.environment;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.environment.RockA;

public class RockAMarketItem extends EnvironmentMarketItem {


	public RockAMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_ROCK_A);
		// Called after super so the values below are set once construction completes.
		this.initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_ROCK_A;
		// Formats the key stored in marketName on the line before, so that order must be kept.
		setName(GameLocalisation.instance.format(marketName));
		//	TODO: add longer description.
		setCoinsBuyPrice(1000);
		setCoinsSellPrice(0);
		setDiamondPrice(1);		
	}
	
	@Override
	protected void setUpActor(MyGdxGame game){
		super.setUpActor(game);		
		// Scales the size the superclass left by 0.9 on each axis: 100 x 60 becomes 90 x 54.
		this.getImage().setSize(this.getImage().getWidth() * 0.9f, this.getImage().getHeight() * 0.9f);
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new RockA(game));
	}	
}
