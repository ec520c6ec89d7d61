package com.tornero.game.world.asset.building.decoration;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;

/**
 * Decoration with no growth cycle: it stays ready to harvest and never enters sowing mode.
 */
public class Tractor extends DecorationBuilding {

	public Tractor() {}
	
	public Tractor(MyGdxGame myGdxGame) {
		super(myGdxGame, MarketItemManager.instance.get(MarketItemId.BUILDING_TRACTOR), 5, 5);
	}
	
	@Override
	public void initialize(MyGdxGame myGdxGame) {
		// Set before super.initialize so base setup runs with this market item.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_TRACTOR));
		super.initialize(myGdxGame);
		// Assigned after super.initialize so these flags override base values.
		isSellable = true;
		isBlowable = false;
		
		// not sowable
		setIsReadyToHarvest(true);
	}
	
	@Override
	public boolean isReapingReady() {
		return isReadyToHarvest();
	}
	
	/**
	 * Readiness is checked only in isDisplayingSowingTimer, not here.
	 */
	@Override
	public void displaySowingTimer() {
		// sowing timer will be displayed only if asset is not ready to
		// harvest
		game.setSelectedSowItemTimerObject(sowingTimer);
	}

	@Override
	public boolean isDisplayingSowingTimer() {
		// sowing is displayed only for assets that are sowable and not
		// ready to be reaped
		return sowingTimer != null && !isReadyToHarvest();
	}
	
	@Override
	public void sow() {
		// clear any previous actions
		clearActions();
		
		// correct the size of the asset
		resizeToGrid();
		
		// bounce effect
		game.animationFactory.addTreeBounceEffect(this);
		
		// ready to be harvested - all decoration buildings can always be harvested	
		setIsReadyToHarvest(true);
	}
	
	@Override
	public void reap() {
		Gdx.app.log("MyGdxGame", "Reap the item.");
		// Reaping only replays the sow effect; the asset stays placed.
		sow();
	}
		
	@Override
	public Tractor copy() {
		Tractor copy = new Tractor();
		copy.isVisible();
		copy = new Tractor(super.getGame());
		copyDataTo(copy);
		return copy;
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
