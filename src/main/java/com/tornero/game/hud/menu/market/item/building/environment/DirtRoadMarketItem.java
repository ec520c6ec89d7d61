/*
 * Market entry for the dirt road: it sets its id, then its name, buy, sell and diamond prices, and
 * initIsoGridObject creates the DirtRoad that is placed on the grid.
 */
package com.tornero.game.hud.menu.market.item.building.environment;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.DirtRoad;

public class DirtRoadMarketItem extends EnvironmentMarketItem {


	public DirtRoadMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_DIRT_ROAD);
		// Called after super so the values below are set once the object is built.
		this.initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_DIRT_ROAD;
		// Formats the key stored in marketName on the line before, so that assignment must come
		// first.
		setName(GameLocalisation.instance.format(marketName));
		//	TODO: add longer description.
		setCoinsBuyPrice(1000);
		setCoinsSellPrice(200);
		setDiamondPrice(10);
	}
	
	@Override
	protected void setUpActor(MyGdxGame game){
		super.setUpActor(game);		
		// The 1.0 factor leaves the image at the size super.setUpActor gave it; changing the
		// factor here resizes only the market picture.
		this.getImage().setSize(this.getImage().getWidth() * 1.0f, this.getImage().getHeight() * 1.0f);
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new DirtRoad(game));
	}	
}
