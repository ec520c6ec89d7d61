/*
 * Market entry for the first dead tree variant: it registers under its own id, takes a localised
 * name and fixed prices at construction, and builds a DeadTree1 as its grid object.
 */
package com.tornero.game.hud.menu.market.item.building.environment;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.environment.DeadTree1;

public class DeadTree1MarketItem extends EnvironmentMarketItem {


	public DeadTree1MarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_DEAD_TREE_1);
		// Runs after super(...), so the name and prices are set once construction completes.
		this.initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_DEAD_TREE_1;
		// Looks up the display text for the marketName key set just above, so the order of these
		// two lines matters.
		setName(GameLocalisation.instance.format(marketName));
		//	TODO: add longer description.
		setCoinsBuyPrice(1000);
		setCoinsSellPrice(0);
		setDiamondPrice(1);		
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new DeadTree1(game));
	}	
}
