/*
 * Market entry that names and prices the Halloween pumpkin, enlarges its icon, and supplies a
 * HalloweenPumpkin for the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.HalloweenPumpkin;

public class HalloweenPumpkinMarketItem extends DecorationMarketItem{
	public HalloweenPumpkinMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_HALLOWEEN_PUMPKIN);
		// Called after super returns, so the name and prices are set once the base constructor is
		// done.
		this.initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_HALLOWEEN_PUMPKIN;
		setName(GameLocalisation.instance.format(marketName));
		setCoinsBuyPrice(2500);
		// The sell price is a fifth of buy: 2500 coins in, 500 coins back.
		setCoinsSellPrice(500);
		setDiamondPrice(3);
	}
	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// A factor of 1.4 on both axes turns a 50 by 50 image into 70 by 70 and keeps the aspect
		// ratio.
		this.getImage().setSize(this.getImage().getWidth() * 1.4f, this.getImage().getHeight() * 1.4f);
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new HalloweenPumpkin(game));
	}
}
