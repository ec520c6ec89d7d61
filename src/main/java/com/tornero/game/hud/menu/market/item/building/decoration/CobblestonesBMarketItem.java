/*
 * Market entry that names and prices the cobblestones B decoration, keeps its icon at base size,
 * and builds a CobblestonesB for the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.CobblestonesB;

public class CobblestonesBMarketItem extends DecorationMarketItem {
	public CobblestonesBMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_COBBLESTONES_B);
		// Runs only after the superclass constructor returns, so the name and prices are filled in
		// last.
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_COBBLESTONES_B;
		// marketName is assigned first because this line formats it into the shown name.
		setName(GameLocalisation.instance.format(marketName));
		setCoinsBuyPrice(1000);
		// The sell price is a fifth of the buy price: 1000 coins in, 200 coins back.
		setCoinsSellPrice(200);
		setDiamondPrice(1);
	}

	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// A factor of 1 keeps the size that super.setUpActor left, so a 64 by 64 image stays 64 by
		// 64.
		this.getImage().setSize(this.getImage().getWidth() * 1f, this.getImage().getHeight() * 1f);
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new CobblestonesB(game));
	}
}
