package com.tornero.game.world.asset.building.potery;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.animation.ClaySourceAnimationCache;
import com.tornero.game.world.grid.AnimatableIsoGridObject;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

/**
 * Clay-producing building with no level gating; reaped items go to the barn inventory.
 */
public class ClaySource extends AnimatableIsoGridObject {

	public enum AnimationId {
		PRODUCE_CLAY
	}

	// ----------------------------------------------------------------
	// Properties

	public IsoGridObjectShape unharvestedShape;

	// ----------------------------------------------------------------
	// Methods

	public ClaySource() {
	}

	public ClaySource(MyGdxGame game) {

		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_CLAY_SOURCE), 4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {

		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_CLAY_SOURCE));
		super.initialize(game);

		// configure the building flags
		this.setIsSowable(true);
		this.isSellable = false;

		// Shape built from the clay source picture and kept for the animation cache created below.
		this.unharvestedShape = IsoGridObjectShape.createShape(PicturePath.BUILDING_CLAY_SOURCE, this);

		// create the animations after the shape calculations
		this.setAnimationCache(new ClaySourceAnimationCache(this));
		this.setSowAnimationId(AnimationId.PRODUCE_CLAY.toString());

		this.updateCurrentAnimationState(game);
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

		// Unlike other gated buildings, the timer shows whenever it runs and output is not ready.
		return this.sowingTimer != null && this.isReadyToHarvest() == false;
	}

	@Override
	public void sow() {

		// No level check: each call restarts the animation, the timer and clears the ready flag.
		Gdx.app.log("MyGdxGame", "Sow over item.");

		// start the sow animation
		this.getAnimationCache().getAnimation(this.getSowAnimationId()).startAnimation();

		this.setUpSowingTimer(this.game);
		this.game.animationFactory.addTreeBounceEffect(this);

		this.setIsReadyToHarvest(false);
	}

	@Override
	public void reap() {

		// Nothing happens when there is free space but the reap list is empty.
		if (this.game.getBarnInventory().hasFreeSpace() && this.getMarketItem().getReapItems().size() > 0) {

			// reward at this point
			Gdx.app.log("MyGdxGame", "Reap the item.");

			// Each reap entry adds its item, the full market-item experience, a re-sow and a
			// REAP_CLAY event; with 2 entries and experience 10, the player gains 20.
			for (int i = 0; i < this.getMarketItem().getReapItems().size(); i++) {

				PairOrder reapingItemCount = this.getMarketItem().getReapItems().get(i);
				int experience = this.getMarketItem().getExperience();

				// remove the sow item timer from the hud
				this.game.setSelectedSowItemTimerObject(null);
				this.game.setSowingModeOff();

				// stop the sowing animation
				this.stopSowingAnimation();

				this.sow();

				this.game.getBarnInventory().addItem(reapingItemCount.getKey(), reapingItemCount.getValue());
				this.game.playerProgress.addExperience(experience);

				this.director.sendEvent(GameEvent.REAP_CLAY, this);
			}

			// play the animation which moves the added items to the inventory
			this.playReapItemAnimation(this.getMarketItem().getReapItems());
		} else if (!this.game.getBarnInventory().hasFreeSpace()) {

			Gdx.app.log("MyGdxGame", "Inventory: The inventory is full. Cannot add the item.");
			this.game.getBarnInventory().showFullScene();
		}
	}

	@Override
	public void placeOnGrid(IsoGrid isoGrid, GridPoint2 position, boolean isChangingLocation) {

		super.placeOnGrid(isoGrid, position, isChangingLocation);

		// create/add a status of the clay source when it is placed on the grid
		// create the status only if it is not created (first time)
		if (this.status == null) {

			// Created only on the first placement; later moves reuse it.
			this.status = new ClaySourceStatus(this.game, this, PicturePath.PRODUCT_CLAY, 1.8f, 1.8f);
			this.setPosition(this.getX(), this.getY());
		}

		// repaint the animation as the items are moved on the grid
		Animation animation = this.getAnimationCache().getAnimation(AnimationId.PRODUCE_CLAY.toString());

		// The timer restarts only when the animation changes, so re-placing keeps a running timer.
		if (animation != this.getCurrentAnimation()) {

			this.setCurrentAnimation(animation);
			this.getCurrentAnimation().startAnimation();

			// timer counts from now
			this.setUpSowingTimer(this.game);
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
	public boolean isSowing() {

		// no sowing is needed
		return false;
	}

	@Override
	public boolean isSettingSowingModeOn() {

		return false;
	}

	@Override
	public ClaySource copy() {

		// instantiate once before creating the copy
		new ClaySource().isVisible();

		// create the copy and copy the data into it
		ClaySource claySource = new ClaySource(super.getGame());

		super.copyDataTo(claySource);

		return claySource;
	}
}
