/*
 * Market entry that names and prices the greenhouse, enlarges its icon, and supplies a Greenhouse
 * for the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Greenhouse;

public class GreenhouseMarketItem extends DecorationMarketItem {
	public GreenhouseMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_GREENHOUSE);
		// Runs after the superclass constructor, so the name and prices are set once that has
		// returned.
		initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_GREENHOUSE;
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
		// A factor of 1.2 on both axes turns a 50 by 50 image into 60 by 60.
		this.getImage().setSize(this.getImage().getWidth() * 1.2f, this.getImage().getHeight() * 1.2f);
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new Greenhouse(game));
	}
}
