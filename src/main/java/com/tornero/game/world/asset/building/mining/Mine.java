/*
 * A fixed, unsellable 6 by 6 sowable building that produces iron on a timer, but only once the
 * player reaches level 13. Below that level, sowing, reaping, the status overlay and the timer
 * display all do nothing, while openNewScene works only below it. reachedNewLevel resets the mine
 * by stopping animations, sowing again and re-placing it on the grid, so the cycle starts when the
 * threshold is crossed. Reaped iron goes to the barn supplies inventory and fires REAP_IRON.
 */
package com.tornero.game.world.asset.building.mining;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.animation.MineAnimationCache;
import com.tornero.game.world.grid.AnimatableIsoGridObject;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.List;

public class Mine extends AnimatableIsoGridObject {

	public enum AnimationId { PRODUCE_IRON }

	public Mine() { super(); }
	
	public Mine(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_MINE), 6, 6);
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_MINE));
		super.initialize(game);
		setIsSowable(true);
		isSellable = false;
		isMovable = false;
		List<SceneItem> sceneItems = new ArrayList<SceneItem>();
		sceneItems.add(SceneItem.HUD_GAME_PLAY);
		sceneItems.add(SceneItem.HUD_INTRO_UNLOCK_MINE);
		sceneItems.add(SceneItem.WORLD_FARM);
		setSceneItems(sceneItems);
		setAnimationCache(new MineAnimationCache(this));
		setSowAnimationId(AnimationId.PRODUCE_IRON.toString());
		updateCurrentAnimationState(game);
	}
	
	@Override
	public void reachedNewLevel() {
		int lockLevel = 13;
		// Returns early only above level 13 with a timer already present. At exactly 13, or with
		// no timer, the mine is rebuilt; below 13, sow does nothing, so only the grid placement is
		// redone.
		if(game.playerProgress.getPlayerLevel() > lockLevel && sowingTimer != null) return;
		stopAllAnimations();
		sow();
		clearGridPlace();
		// Re-placing runs placeOnGrid, which creates the status and starts the timer once the
		// level allows it.
		placeOnGrid(game.isoGrid, getOriginTile(), true);
	}
	
	@Override
	public void openNewScene() {
		int lockLevel = 13;
		// Opens only strictly below 13, while the mine is locked; from 13 on, the scene stays
		// closed.
		if(game.playerProgress.getPlayerLevel() < lockLevel) {
			super.openNewScene();
		}
	}
	
	@Override
	public boolean isReapingReady() {
		return isReadyToHarvest();
	}

	@Override
	public void displaySowingTimer() {
		this.game.setSelectedSowItemTimerObject(sowingTimer);
	}

	@Override
	public boolean isDisplayingSowingTimer() {
		int lockLevel = 13;
		return sowingTimer != null && !isReadyToHarvest() && game.playerProgress.getPlayerLevel() >= lockLevel;
	}

	@Override
	public boolean isSowing() { return false; }

	@Override
	public boolean isSettingSowingModeOn() { return false; }
	
	@Override 
	public void sow() {
		int lockLevel = 13;
		if(game.playerProgress.getPlayerLevel() >= lockLevel) {
			Gdx.app.log("MyGdxGame", "Sow over item.");
			getAnimationCache().getAnimation(getSowAnimationId()).startAnimation();
			setUpSowingTimer(game);
			game.animationFactory.addTreeBounceEffect(this);
			setIsReadyToHarvest(false);
		}
	}
	
	@Override
	public void reap() {
		int lockLevel = 13;
		if(game.playerProgress.getPlayerLevel() >= lockLevel) {
			if(game.getBarnSuppliesInventory().hasFreeSpace() && getMarketItem().getReapItems().size() > 0) {
				Gdx.app.log("MyGdxGame", "Reap the item.");
				// The first reap pair is the item and count added to the supplies; the experience
				// is the value of the second pair.
				PairOrder pair = getMarketItem().getReapItems().get(0);
				int experience = getMarketItem().getReapItems().get(1).getValue();
				// Clears the selected timer and sowing mode, then sows again before crediting, so
				// the next cycle starts at once.
				game.setSelectedSowItemTimerObject(null);
				game.setSowingModeOff();
				stopSowingAnimation();
				sow();
				game.getBarnSuppliesInventory().addItem(pair.getKey(), pair.getValue());
				game.playerProgress.addExperience(experience);
				// The event is sent after the items and experience are credited.
				director.sendEvent(GameEvent.REAP_IRON, this);
				playReapItemAnimation(getMarketItem().getReapItems());
			} else if(!game.getBarnSuppliesInventory().hasFreeSpace()) {
				Gdx.app.log("MyGdxGame", "Inventory: The inventory is full. Cannot add the item.");
				game.getBarnSuppliesInventory().showFullScene();
			}
		}
	}
	
	@Override
	public void placeOnGrid(IsoGrid grid, GridPoint2 origin, boolean isPlaced) {
		super.placeOnGrid(grid, origin, isPlaced);
		int lockLevel = 13;
		if(game.playerProgress.getPlayerLevel() >= lockLevel) {
			// The status is created once, and only from level 13 on, so lower levels never show
			// it.
			if(status == null) {
				status = new MineStatus(game, this, PicturePath.SUPPLY_IRON, 1.8f, 1.8f);
				setPosition(getX(), getY());
			}
			Animation animation = getAnimationCache().getAnimation(AnimationId.PRODUCE_IRON.toString());
			if(animation != getCurrentAnimation()) {
				setCurrentAnimation(animation);
				getCurrentAnimation().startAnimation();
				setUpSowingTimer(game);
			}
		}
	}
	
	@Override
	public void stopAllAnimations() {
		// The timer is disposed only if an animation was current; the status is disposed either
		// way.
		if(getCurrentAnimation() != null) {
			getCurrentAnimation().stopAnimation();
			setCurrentAnimation(null);
			if(sowingTimer != null) {
				sowingTimer.dispose();
			}
		}
		if(status != null) {
			status.dispose();
		}
	}
	
	@Override
	public void playOpenNewSceneSound() {
		
	}
	
	@Override
	public Mine copy() {
		Mine originalBuilding = new Mine();
		boolean isVisible = originalBuilding.isVisible();
		Mine building = new Mine(this.getGame());
		copyDataTo(building);
		return building;
	}
}
