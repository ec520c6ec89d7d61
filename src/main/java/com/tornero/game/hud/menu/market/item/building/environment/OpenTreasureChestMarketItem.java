/*
 * Market entry for the open treasure chest: construction sets its id, localised name and prices,
 * and initIsoGridObject creates the OpenTreasureChest to place.
 */
package com.tornero.game.hud.menu.market.item.building.environment;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.environment.OpenTreasureChest;

public class OpenTreasureChestMarketItem extends EnvironmentMarketItem {


	public OpenTreasureChestMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_OPEN_TREASURE_CHEST);
		// Called after super so name and prices are ready once the object is built.
		this.initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_OPEN_TREASURE_CHEST;
		// Looks up the display text for the marketName key set just before.
		setName(GameLocalisation.instance.format(marketName));
		//	TODO: add longer description.
		setCoinsBuyPrice(1000);
		setCoinsSellPrice(0);
		setDiamondPrice(1);	
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new OpenTreasureChest(game));
	}	
}
