/*
 * A fixed pond building that cannot be sold, sawn or moved, and whose only animation is a timer
 * keyed POND_RUNNING_TIMER. initialize sets the flags and registers the fishing rod HUD scene
 * item. It also builds the PondAnimationCache and creates a PondStatus with the fishing float
 * picture, but only if no status exists yet. placeOnGrid makes the timer the current animation and
 * starts it. reap forwards to sow, which clears actions, refits the pond to the grid and marks it
 * ready to harvest.
 */
package com.tornero.game.world.asset.building.environment;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.asset.building.environment.animation.PondAnimationCache;
import com.tornero.game.world.asset.building.status.PondStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.List;

public class Pond extends Building {
	
	public static enum AnimationId {
		
		POND_RUNNING_TIMER
		
	}
	
	public Pond() {
		
		super();
		
	}

	public Pond(MyGdxGame game) {
		
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_POND), 8, 8);
		
	}

	/**
	 * setMarketItem must run before the cache is built further down, because PondAnimationCache
	 * casts getMarketItem() to PondMarketItem to read its time to produce.
	 */
	public void initialize(MyGdxGame game) {

		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_POND));

		super.initialize(game);

		isSellable = false;
		isSawable = false;
		isMovable = false;

		List<SceneItem> sceneItems = new ArrayList<SceneItem>();
		sceneItems.add(SceneItem.HUD_FISHING_ROD);
		setSceneItems(sceneItems);

		setIsReadyToHarvest(false);

		setAnimationCache(new PondAnimationCache(this));

		setSowAnimationId(AnimationId.POND_RUNNING_TIMER.toString());

		updateCurrentAnimationState(game);

        // The status is created once; calling initialize again keeps the existing PondStatus
        // instead of replacing it.
        if (status == null) {

        	status = new PondStatus(game, this, PicturePath.FISHING_FLOAT, 0.6f, 0.6f);
    		setPosition(getX(), getY());

        }

	}	

	/**
	 * The reference comparison means placing the pond again does not restart a timer that is
	 * already current; only a different current animation is swapped out and started.
	 */
	@Override
	public void placeOnGrid(IsoGrid grid, GridPoint2 position, boolean checkCurrentAnimation) {

		super.placeOnGrid(grid, position, checkCurrentAnimation);

		Animation pondAnimation = getAnimationCache().getAnimation(AnimationId.POND_RUNNING_TIMER.toString());
		if (pondAnimation != getCurrentAnimation()) {

			setCurrentAnimation(pondAnimation);
			getCurrentAnimation().startAnimation();

		}

	}

	@Override
	public boolean isReapingReady() {

		return isReadyToHarvest();

	}

	@Override
	public void displaySowingTimer() {

		game.setSelectedSowItemTimerObject(sowingTimer);

	}

	/**
	 * The pond never reports a visible sowing timer, whereas the rocks report one while a timer
	 * exists and they are not ready.
	 */
	@Override
	public boolean isDisplayingSowingTimer() {
		return false;

	}

	@Override
	public boolean isSowing() {
		return false;
	}

	@Override
	public boolean isSettingSowingModeOn() {
		return false;
	}

	@Override
	public void sow() {

		clearActions();

		resizeToGrid();

		setIsReadyToHarvest(true);

	}

	/**
	 * Since reap calls sow, a harvested pond ends up ready to harvest again straight away.
	 */
	@Override
	public void reap() {

		Gdx.app.log("MyGdxGame", "Reap the item.");

		sow();

	}

	@Override
	public Pond copy() {

		Pond pond = new Pond();

		pond.isVisible();

		Pond copy = new Pond(super.getGame());
		copyDataTo(copy);

		return copy;
	}

}
