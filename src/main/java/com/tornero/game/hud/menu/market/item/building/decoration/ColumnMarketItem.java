/*
 * Market entry that names and prices the column decoration, shrinks its icon, and supplies a
 * Column for the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Column;

public class ColumnMarketItem extends DecorationMarketItem{

	public ColumnMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_COLUMN);
		// Called after super returns, so the name and prices are set once the base constructor is
		// done.
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_COLUMN;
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
		// Both sides use the same 0.8 factor to keep the aspect ratio: a 100 by 150 image becomes
		// 80 by 120.
		this.getImage().setSize(this.getImage().getWidth() *0.8f, this.getImage().getHeight() *0.8f);
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new Column(game));
	}

}
