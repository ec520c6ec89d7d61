package com.tornero.game.world.asset.building.mining;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.animation.QuarryAnimationCache;
import com.tornero.game.world.grid.AnimatableIsoGridObject;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.List;

/**
 * Stone-producing building whose production, timer display and status icon are gated on the
 * player's level; output goes to the barn supplies inventory.
 */
public class Quarry extends AnimatableIsoGridObject {

	public enum AnimationId {
		PRODUCE_STONE_BLOCK
	}

	// ----------------------------------------------------------------
	// Methods

	public Quarry() {
	}

	public Quarry(MyGdxGame game) {

		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_QUARRY), 5, 5);
	}

	@Override
	public void initialize(MyGdxGame game) {

		// The market item is assigned before the base initialization runs, so it is already in
		// place when that code executes.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_QUARRY));
		super.initialize(game);

		// configure the building flags
		this.setIsSowable(true);
		this.isSellable = false;
		// The quarry can be neither sold nor moved; its grid position stays fixed.
		this.isMovable = false;

		// load the quarry only in these scenes
		List<SceneItem> sceneItems = new ArrayList<SceneItem>();
		sceneItems.add(SceneItem.HUD_GAME_PLAY);
		sceneItems.add(SceneItem.HUD_INTRO_UNLOCK_QUARRY);
		sceneItems.add(SceneItem.WORLD_FARM);
		setSceneItems(sceneItems);

		// create the animations
		this.setAnimationCache(new QuarryAnimationCache(this));
		// sow() and placeOnGrid both look up the animation by this same enum name, so the cache
		// must register it under it.
		this.setSowAnimationId(AnimationId.PRODUCE_STONE_BLOCK.toString());

		this.updateCurrentAnimationState(game);
	}

	@Override
	public void reachedNewLevel() {

		// Rebuilds the quarry on level-up while the level is at most 23, or at any level if no
		// timer exists yet. Re-placing on the same origin tile lets placeOnGrid run its level-23
		// setup.
		if (this.game.playerProgress.getPlayerLevel() <= 23 || this.sowingTimer == null) {

			this.stopAllAnimations();

			this.sow();
			this.clearGridPlace();

			this.placeOnGrid(this.game.isoGrid, this.getOriginTile(), true);
		}
	}

	@Override
	public void openNewScene() {

		// From level 23 on the quarry opens no new scene.
		if (this.game.playerProgress.getPlayerLevel() >= 23) {

			return;
		}

		super.openNewScene();
	}

	@Override
	public boolean isReapingReady() {

		return this.isReadyToHarvest();
	}

	@Override
	public void displaySowingTimer() {

		this.game.setSelectedSowItemTimerObject(this.sowingTimer);
	}

	@Override
	public boolean isDisplayingSowingTimer() {

		// The timer is shown only while it runs, the output is not ready, and the level is at
		// least 23.
		return this.sowingTimer != null && this.isReadyToHarvest() == false
				&& this.game.playerProgress.getPlayerLevel() >= 23;
	}

	@Override
	public void sow() {
		// if level is 13 or more
		if (this.game.playerProgress.getPlayerLevel() >= 13) {
			Gdx.app.log("MyGdxGame", "Sow over item.");

			// start the sow animation
			this.getAnimationCache().getAnimation(this.getSowAnimationId()).startAnimation();

			// Every sow restarts the timer; the ready flag is cleared after it.
			this.setUpSowingTimer(this.game);
			this.game.animationFactory.addTreeBounceEffect(this);

			this.setIsReadyToHarvest(false);
		}
	}

	@Override
	public void reap() {

		// if level is 23 or more
		if (this.game.playerProgress.getPlayerLevel() >= 23) {

			// With free space but an empty reap list nothing happens, not even the full-inventory
			// message.
			if (this.game.getBarnSuppliesInventory().hasFreeSpace() && this.getMarketItem().getReapItems().size() > 0) {

				// reward at this point
				Gdx.app.log("MyGdxGame", "Reap the item.");

				// Entry 0 gives the item key and count; entry 1's value is the experience, so the
				// reap list must hold at least two entries.
				PairOrder reapingItemCount = this.getMarketItem().getReapItems().get(0);
				int experience = this.getMarketItem().getReapItems().get(1).value;

				// remove the sow item timer from the hud
				this.game.setSelectedSowItemTimerObject(null);
				// The HUD timer is cleared before sow() below creates a new one.
				this.game.setSowingModeOff();

				// stop the sowing animation
				this.stopSowingAnimation();

				// Re-sowing right after reaping keeps production cycling without player input.
				this.sow();

				this.game.getBarnSuppliesInventory().addItem(reapingItemCount.getKey(), reapingItemCount.getValue());
				this.game.playerProgress.addExperience(experience);

				// play the animation which moves the added items to the inventory
				this.playReapItemAnimation(this.getMarketItem().getReapItems());
			} else if (!this.game.getBarnSuppliesInventory().hasFreeSpace()) {

				Gdx.app.log("MyGdxGame", "Inventory: The inventory is full. Cannot add the item.");
				this.game.getBarnSuppliesInventory().showFullScene();
			}
		}
	}

	@Override
	public void playOpenNewSceneSound() {
	}

	@Override
	public boolean isSowing() {

		// no sowing is needed
		return false;
	}

	@Override
	public boolean isSettingSowingModeOn() {

		return false;
	}

	@Override
	public void placeOnGrid(IsoGrid isoGrid, GridPoint2 position, boolean isChangingLocation) {

		super.placeOnGrid(isoGrid, position, isChangingLocation);

		if (this.game.playerProgress.getPlayerLevel() >= 23) {

			// create/add a status of the quarry when it is placed on the grid
			// create the status only if it is not created (first time)
			if (this.status == null) {

				// Created only once, on the first placement at level 23 or higher; later moves
				// reuse it.
				this.status = new QuarryStatus(this.game, this, PicturePath.SUPPLY_STONE_BLOCKS, 1.8f, 1.8f);
				this.setPosition(this.getX(), this.getY());
			}

			// repaint the animation as the items are moved on the grid
			Animation animation = this.getAnimationCache().getAnimation(AnimationId.PRODUCE_STONE_BLOCK.toString());

			// The timer restarts only when the current animation changes, so re-placing with the
			// same animation keeps the running timer.
			if (animation != this.getCurrentAnimation()) {

				this.setCurrentAnimation(animation);
				this.getCurrentAnimation().startAnimation();

				// timer counts from now
				this.setUpSowingTimer(this.game);
			}
		}
	}

	@Override
	public void stopAllAnimations() {

		if (this.getCurrentAnimation() != null) {

			this.getCurrentAnimation().stopAnimation();
			this.setCurrentAnimation(null);

			// The timer is disposed only when an animation was current.
			if (this.sowingTimer != null) {

				this.sowingTimer.dispose();
			}
		}

		// should be last
		if (this.status != null) {

			this.status.dispose();
		}
	}

	@Override
	public Quarry copy() {

		// instantiate once before creating the copy
		new Quarry().isVisible();

		// create the copy and copy the data into it
		Quarry quarry = new Quarry(super.getGame());

		super.copyDataTo(quarry);

		return quarry;
	}
}
