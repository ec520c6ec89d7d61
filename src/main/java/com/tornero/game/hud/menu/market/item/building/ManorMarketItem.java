/*
 * Market entry for the manor, with no register or purchase-limit overrides, so the inherited
 * behaviour applies.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.Manor;

public class ManorMarketItem extends BuildingMarketItem{

	public ManorMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_MANOR);
		initMarketItem(game);
	}	

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_MANOR;
		setName(GameLocalisation.instance.format(marketName));
		
		// The manor is flagged as not sellable in the market, but it still carries a sell price of
		// 2100 coins next to a buy price of 2000.
		isSellableInMarket = false;
		setCoinsSellPrice(2100);		
		setCoinsBuyPrice(2000);
		setExperience(0);
	}

	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new Manor(game));		
	}	
}
