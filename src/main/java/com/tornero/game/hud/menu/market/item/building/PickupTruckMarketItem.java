/*
 * Market entry for the pickup truck, using the inherited registration and with no purchase limit.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.PickupTruck;

public class PickupTruckMarketItem extends BuildingMarketItem{

	public PickupTruckMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_PICKUP_TRUCK);
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_PICKUP_TRUCK;
		setName(GameLocalisation.instance.format(marketName));
		
		// The truck cannot be sold in the market, yet it keeps a sell price of 410 coins next to
		// its 400-coin buy price and gives no experience.
		isSellableInMarket = false;
		setCoinsSellPrice(410);		
		setCoinsBuyPrice(400);
		setExperience(0);
	}

	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new PickupTruck(game));		
	}
}
