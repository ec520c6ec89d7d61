/*
 * Market entry for the mole hole: besides its name and prices it registers a reap reward of coins,
 * and initIsoGridObject creates the MoleHole placed on the grid.
 */
package com.tornero.game.hud.menu.market.item.building.environment;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.environment.MoleHole;

public class MoleHoleMarketItem extends EnvironmentMarketItem {


	public MoleHoleMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_FULL_MOLE_HOLE);
		// Runs after super so the name, prices and reap list are set once construction ends.
		this.initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_MOLE_HOLE;
		// Formats the key assigned to marketName on the line above.
		setName(GameLocalisation.instance.format(marketName));
		//	TODO: add longer description.
		setCoinsBuyPrice(1000);
		setCoinsSellPrice(0);
		setDiamondPrice(1);
		
		// Builds the reap list as the last step of the item's set-up.
		this.initReapItems();
	}
	
	/**Registers what to reap when clicking on the mole hole.*/
	@Override
	public void initReapItems(){
		// The superclass entries come first; the coin reward is appended after them.
		super.initReapItems();
		// Each reap adds one entry pairing the coin score id with the amount 5.
		this.getReapItems().add(new PairOrder(MarketItemId.SCORE_COINS, 5));
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new MoleHole(game));
	}	
}
