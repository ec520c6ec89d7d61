/*
 * Market entry that names and prices the dog house, enlarges its icon slightly, and supplies a
 * DogHouse for the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.DogHouse;

public class DogHouseMarketItem extends DecorationMarketItem{

	public DogHouseMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_DOG_HOUSE);
		// Called after super returns, so the name and prices are set once the base constructor is
		// done.
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_DOG_HOUSE;
		setName(GameLocalisation.instance.format(marketName));
		setCoinsBuyPrice(5000);
		// The sell price is a fifth of buy (5000 to 1000), and the diamond price is buy over 1000,
		// giving 5.
		setCoinsSellPrice(1000);
		setDiamondPrice(5);
	}
	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// A factor of 1.1 on both axes turns a 100 by 100 image into 110 by 110.
		this.getImage().setSize(this.getImage().getWidth() *1.1f, this.getImage().getHeight() *1.1f);
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new DogHouse(game));
	}
}
