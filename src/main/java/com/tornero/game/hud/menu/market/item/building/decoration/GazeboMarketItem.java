/*
 * Market entry for the gazebo, which is flagged as sold for diamonds only and supplies a Gazebo
 * for the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Gazebo;

public class GazeboMarketItem extends DecorationMarketItem{

	public GazeboMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_GAZEBO);
		this.initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_GAZEBO;
		setName(GameLocalisation.instance.format(marketName));
		// This flag stands in place of a coin buy price: there is no setCoinsBuyPrice call, so
		// only the 15-diamond price and the 200-coin sell price are given here.
		this.isSoldDiamondsOnly = true;
		setCoinsSellPrice(200);
		setDiamondPrice(15);
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new Gazebo(game));
	}
}
