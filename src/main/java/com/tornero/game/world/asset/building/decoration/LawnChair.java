/*
 * Decoration on a 3 by 3 grid, tied to BUILDING_LAWN_CHAIR, that cannot be blown and is always
 * ready to harvest. Sow and reap only replay a bounce and keep the ready flag true, while both
 * sowing queries return false.
 */
package com.tornero.game.world.asset.building.decoration;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;

public class LawnChair extends DecorationBuilding {
	public LawnChair() {
		
	}
	
	/**
	 * Grid width and height of 3 define the cells this item covers.
	 */
	public LawnChair(MyGdxGame game) {
		super(game,
			MarketItemManager.instance.get(MarketItemId.BUILDING_LAWN_CHAIR),
			3, // gridWidth
			3); // gridHeight
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		// Assigned before super.initialize so the shared setup sees this market entry.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_LAWN_CHAIR));
		super.initialize(game);
		isSellable = true;
		// Set after the superclass setup, so false is the value that remains.
		isBlowable = false;
		setIsReadyToHarvest(true);
	}
	
	@Override
	public boolean isReapingReady() {
		return isReadyToHarvest();
	}
	
	@Override
	public void displaySowingTimer() {
		game.setSelectedSowItemTimerObject(sowingTimer);
	}

	@Override
	public boolean isDisplayingSowingTimer() {
		// A timer is shown only while not ready; initialize and sow both leave it ready.
		return sowingTimer != null && !isReadyToHarvest();
	}
	
	@Override
	public void sow() {
		clearActions();
		resizeToGrid();
		game.animationFactory.addTreeBounceEffect(this);
		
		// Ready to harvest.
		setIsReadyToHarvest(true);
	}

	@Override
	public void reap() {
		Gdx.app.log("MyGdxGame", "Reap the item.");

		// Reaping yields no growth cycle here; it resets through sow.
		sow();
	}

	@Override
	public LawnChair copy() {
    	LawnChair i = new LawnChair();
    	i.isVisible();
    	// This instance carries the game reference; copyDataTo fills in the remaining state.
    	i = new LawnChair(super.getGame());
    	copyDataTo(i);
    	return i;
	}
	
	@Override
	public boolean isSettingSowingModeOn() {
		return false;
	}
	
	@Override
	public boolean isSowing() {
		return false;
	}
}
