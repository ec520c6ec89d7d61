/*
 * Market entry for the cone topiary that cuts its icon to a quarter size, moves it right inside
 * its parent, and supplies a ConeTopiary for the grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.ConeTopiary;

public class ConeTopiaryMarketItem extends DecorationMarketItem{

	public ConeTopiaryMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_CONE_TOPIARY);
		this.initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_CONE_TOPIARY;
		setName(GameLocalisation.instance.format(marketName));
		setCoinsBuyPrice(4000);
		// The sell price is a fifth of buy: 4000 coins in, 800 coins back.
		setCoinsSellPrice(800);
		this.setDiamondPrice(4);
	}
	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// This must run before the shift below, because the shift reads the reduced width.
		this.getImage().setSize(this.getImage().getWidth() *0.25f, this.getImage().getHeight() *0.25f);
		// shift the shrunk image right inside its parent
		this.getImage().setX(this.getImage().getX() + (this.getImage().getParent().getWidth() - this.getImage().getWidth()) * 0.3f);
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new ConeTopiary(game));
	}
}
