/*
 * Market entry for the acre signboard: the constructor fixes its id and fills in its name and
 * prices, and initIsoGridObject supplies the AcreSignboard placed on the grid.
 */
package com.tornero.game.hud.menu.market.item.building.environment;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.environment.AcreSignboard;

public class AcreSignboardMarketItem extends EnvironmentMarketItem {


	public AcreSignboardMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_ACRE_SIGNBOARD);
		// Runs after the superclass constructor returns, so the name and prices are set by the
		// time construction ends.
		this.initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_ACRE_SIGNBOARD;
		// The shown name is the localised text for the key just stored in marketName, so that key
		// must be assigned first.
		setName(GameLocalisation.instance.format(marketName));
		//	TODO: add longer description.
		setCoinsBuyPrice(1000);
		setCoinsSellPrice(0);
		setDiamondPrice(1);		
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new AcreSignboard(game));
	}	
}
