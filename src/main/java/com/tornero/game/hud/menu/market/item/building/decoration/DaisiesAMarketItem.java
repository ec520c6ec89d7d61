/*
 * Market entry that names and prices daisies A, enlarges its icon, and supplies a DaisiesA for the
 * iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.DaisiesA;

public class DaisiesAMarketItem extends DecorationMarketItem{
	public DaisiesAMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_DAISIES_A);
		// Runs after the superclass constructor, so the name and prices are set only once that has
		// returned.
		initMarketItem(game);
	}
	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// The icon grows by 35% on both axes, so a 40 by 40 image becomes 54 by 54.
		this.getImage().setSize(this.getImage().getWidth() * 1.35f, this.getImage().getHeight() * 1.35f);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_DAISIES_A;
		setName(GameLocalisation.instance.format(marketName));
		setCoinsBuyPrice(2500);
		// The sell price is a fifth of buy: 2500 coins in, 500 coins back.
		setCoinsSellPrice(500);
		setDiamondPrice(3);
	}

	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new DaisiesA(game));
	}
}
