/*
 * Market entry that names and prices the hay cart, enlarges its icon, and supplies a HayCart for
 * the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.HayCart;

public class HayCartMarketItem extends DecorationMarketItem {
	public HayCartMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_HAY_CART);
		// Called after super returns, so the name and prices are set once the base constructor is
		// done.
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_HAY_CART;
		setName(GameLocalisation.instance.format(marketName));
		setCoinsBuyPrice(10000);
		// The sell price is a fifth of buy (10000 to 2000), and the diamond price is buy over
		// 1000, giving 10.
		setCoinsSellPrice(2000);
		setDiamondPrice(10);
	}

	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// A factor of 1.2 on both axes turns a 50 by 50 image into 60 by 60.
		this.getImage().setSize(this.getImage().getWidth() *1.2f, this.getImage().getHeight() *1.2f);
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new HayCart(game));
	}
}
