/*
 * A blowable rock building that cannot be sold or moved, and is marked ready to harvest at
 * initialization. reap forwards to sow, which clears actions, refits the rock to the grid, adds
 * the tree bounce effect and sets it ready again. It shows a sowing timer only while one exists
 * and the rock is not ready.
 */
package com.tornero.game.world.asset.building.environment;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.Building;

public class RockB extends Building {
	
	public RockB() {
		
		super();
		
	}

	public RockB(MyGdxGame game) {
		
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_ROCK_B), 2, 2);
		
	}

	public void initialize(MyGdxGame game) {

		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_ROCK_B));

		super.initialize(game);

		isSellable = false;
		isBlowable = true;
		isMovable = false;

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
	public boolean isSowing() {

		return false;

	}

	@Override
	public boolean isSettingSowingModeOn() {
		return false;
	}

	/**
	 * Because initialize and sow leave the rock ready, this is false after them regardless of
	 * sowingTimer.
	 */
	@Override
	public boolean isDisplayingSowingTimer() {

		return sowingTimer != null && !isReadyToHarvest();

	}

	@Override
	public void sow() {

		clearActions();

		resizeToGrid();

		game.animationFactory.addTreeBounceEffect(this);

		setIsReadyToHarvest(true);

	}

	@Override
	public void reap() {

		Gdx.app.log("MyGdxGame", "Reap the item.");

		sow();

	}

	/**
	 * The result is a new RockB built with the same game, filled from this instance by copyDataTo.
	 */
	@Override
	public RockB copy() {

		RockB rockB = new RockB();

		rockB.isVisible();

		RockB copy = new RockB(super.getGame());
		copyDataTo(copy);

		return copy;
	}

}
