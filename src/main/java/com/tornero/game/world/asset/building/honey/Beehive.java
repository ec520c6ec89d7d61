/*
 * Models a 5 by 5 sowable grid building that keeps producing honeycomb on a timer and pays barn
 * items and experience when reaped. initialize sets up the market item, the animation cache and
 * the sow animation. placeOnGrid creates a BeehiveStatus the first time it runs and starts the
 * honeycomb animation with its sowing timer. reap checks barn space, sends REAP_BEEHIVE, sows
 * again at once and credits the reap items, so each harvest restarts the production cycle.
 * stopAllAnimations stops the current animation, the timer and the status together.
 */
package com.tornero.game.world.asset.building.honey;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.animation.BeehiveAnimationCache;
import com.tornero.game.world.grid.AnimatableIsoGridObject;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

public class Beehive extends AnimatableIsoGridObject {
		
	/**
	 * Shape built from the beehive picture for this object during initialize; null until then.
	 */
	public IsoGridObjectShape unharvestedShape;
	
	public enum AnimationId {
		PRODUCE_HONEYCOMB,
		BEES_ANIMATION
	}
	
	public Beehive() {super();}
	
	public Beehive(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_BEEHIVE), 5, 5);
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		// Set before the parent initialization so the market item is already in place while it
		// runs.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_BEEHIVE));
		super.initialize(game);
		setIsSowable(true);
		unharvestedShape = IsoGridObjectShape.createShape(PicturePath.BUILDING_BEEHIVE, this);
		
		setAnimationCache(new BeehiveAnimationCache(this));
		setSowAnimationId(AnimationId.PRODUCE_HONEYCOMB.toString());
		updateCurrentAnimationState(game);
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
		// The timer shows only while a cycle is running; with no timer, or once the cycle has
		// finished and awaits reaping, it stays hidden.
		return sowingTimer != null && !isReadyToHarvest();
	}
	
	@Override 
	public void sow() {
		Gdx.app.log("MyGdxGame", "Sow over item.");
		getAnimationCache().getAnimation(getSowAnimationId()).startAnimation();
		setUpSowingTimer(game);
		game.animationFactory.addTreeBounceEffect(this);
		setIsReadyToHarvest(false);
	}
	
	@Override
	public void reap() {
		//check if there is space in the inventory to reap the item.
		if(game.getBarnInventory().hasFreeSpace() && getMarketItem().getReapItems().size() > 0) {
			Gdx.app.log("MyGdxGame", "Reap the item.");
			
			this.director.sendEvent(GameEvent.REAP_BEEHIVE, this);
			
			// For each reap pair the cycle is reset and sown again before the pair's key and count
			// go to the barn. The market item's experience is added once per pair, so two pairs
			// give twice that experience.
			for(int i=0; i < getMarketItem().getReapItems().size(); i++) {
				PairOrder pair = getMarketItem().getReapItems().get(i);
				int experience = getMarketItem().getExperience();
				game.setSelectedSowItemTimerObject(null);
				game.setSowingModeOff();
				stopSowingAnimation();
				sow();
				game.getBarnInventory().addItem(pair.getKey(), pair.getValue());
				game.playerProgress.addExperience(experience);
			}
			playReapItemAnimation(getMarketItem().getReapItems());
		} else if(!game.getBarnInventory().hasFreeSpace()) {
			Gdx.app.log("MyGdxGame", "Inventory: The inventory is full. Cannot add the item.");
			game.getBarnInventory().showFullScene();
		}
	}
	
	@Override
	public void placeOnGrid(IsoGrid grid, GridPoint2 origin, boolean isPlaced) {
		super.placeOnGrid(grid, origin, isPlaced);
		// The status is created only once; later placements, such as moves, reuse it.
		if(status == null) {
			status = new BeehiveStatus(game, this, PicturePath.PRODUCT_HONEYCOMB, 1.8f, 1.8f);
			setPosition(getX(), getY());
		}
		
		Animation animation = getAnimationCache().getAnimation(AnimationId.PRODUCE_HONEYCOMB.toString());
		// Comparing with the current animation stops repeated placements from restarting the
		// animation and the sowing timer.
		if(animation != getCurrentAnimation()) {
			setCurrentAnimation(animation);
			getCurrentAnimation().startAnimation();
			setUpSowingTimer(game);
		}
	}
	
	@Override
	public void stopAllAnimations() {
		if(getCurrentAnimation() != null) {
			getCurrentAnimation().stopAnimation();
			setCurrentAnimation(null);
			// The timer is disposed only when an animation was running; the status is disposed
			// either way.
			if(sowingTimer != null) {
				sowingTimer.dispose();
			}
		}
		if(status != null) {
			status.dispose();
		}
	}
	
	@Override
	public Beehive copy() {
		Beehive originalBuilding = new Beehive();
		boolean isVisible = originalBuilding.isVisible();
		Beehive building = new Beehive(this.getGame());
		copyDataTo(building);
		return building;
	}
	
	@Override
	public boolean isSowing() { return false; }

	@Override
	public boolean isSettingSowingModeOn() { return false; }
	
}
