/*
 * Market entry that names and prices the hay feeder, keeps its icon at base size, and supplies a
 * HayFeeder for the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.HayFeeder;

public class HayFeederMarketItem extends DecorationMarketItem {
	public HayFeederMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_HAY_FEEDER);
		// Runs after the superclass constructor, so the name and prices are set once that has
		// returned.
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_HAY_FEEDER;
		setName(GameLocalisation.instance.format(marketName));
		setCoinsBuyPrice(3000);
		// The sell price is a fifth of buy (3000 to 600), and the diamond price is buy over 1000,
		// giving 3.
		setCoinsSellPrice(600);
		setDiamondPrice(3);
	}

	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// A factor of 1 keeps the size from super.setUpActor, so 64 by 64 stays 64 by 64.
		this.getImage().setSize(this.getImage().getWidth() * 1f, this.getImage().getHeight() * 1f);
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new HayFeeder(game));
	}
}
