/*
 * Models a farm animal as an animated grid object that cycles between hungry and producing. A tap
 * calls sow, which either spends one feed unit and plays the feed animation or opens a
 * not-enough-feed dialog. When the feed animation finishes, it starts the blink loop and the
 * produce animation with its sowing timer. Reaping moves the reap items into inventories and makes
 * the animal hungry again. The isHungry flag gates production and is saved with the object.
 */
package com.tornero.game.world.asset.animal;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.dialogs.NotEnoughFeedScene;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.util.PairOrder;
import com.tornero.game.util.RandomHelper;
import com.tornero.game.world.grid.AnimatableIsoGridObject;
import com.tornero.game.world.grid.IsoGrid;

public class Animal extends AnimatableIsoGridObject {
	public enum AnimationId {SPEED_PRODUCE, PRODUCE, BLINK, FEED}
	/**
	 * Set by a reap; while true, startProducingProduct does nothing.
	 */
	public boolean isHungry;
	/**
	 * Subclasses assign it in initialize; sow and feed use its id and its destination inventory.
	 */
	public AnimalFeed animalFeed;

	public Animal() {
		super();
	}
	public Animal(MyGdxGame game, MarketItem marketItem, int plotsWidth, int plotsHeight) {
		super(game, marketItem, plotsWidth, plotsHeight);
	}
	public Animal(MyGdxGame game, PicturePath picPath, MarketItem marketItem, int plotsWidth, int plotsHeight) {
		super(game, picPath, marketItem,  plotsWidth, plotsHeight);
	}

	@Override
	public void sow() {
		// Needs at least one unit of the feed in the silo inventory. Otherwise the gameplay HUD,
		// the not-enough-feed dialog showing the missing feed's picture and the farm world are
		// shown together.
		if (isHungry) {
			if (game.getSiloInventory().getCount(animalFeed.getId()) >= 1) {
				startProducingProduct();
				feed();
			} else {
				NotEnoughFeedScene scene = (NotEnoughFeedScene) (director.getScene(SceneItem.HUD_NOT_ENOUGH_FEED));
				scene.getMenu().setMissingFeedImage(animalFeed.getId().getPicturePath());
				SnapshotArray<Scene> list = new SnapshotArray<Scene>();
				list.add(director.getScene(SceneItem.HUD_GAME_PLAY));
				list.add(director.getScene(SceneItem.HUD_NOT_ENOUGH_FEED));
				list.add(director.getScene(SceneItem.WORLD_FARM));
				director.show(list);
			}
		} else {
			// A fed animal answers a tap only by showing its production timer.
			if (isDisplayingSowingTimer()) {
				displaySowingTimer();
			}
		}
	}

	@Override
	public void buy() {
		startProducingProduct();
	}

	public void feed() {
		Gdx.app.log("MyGdxGame", "Feeding the animal " + getName());
		animalFeed.getDestinationInventory().removeItem(animalFeed.getId(), 1);
		// Clearing hunger here lets the feed animation's finish action start production.
		isHungry = false;
		startFeedAnimation();
		director.sendEvent(GameEvent.FEED_ANIMAL, this);
	}

	public void startFeedAnimation() {
		final Animation animation = getAnimationCache().getAnimation(AnimationId.FEED.toString());
		// Clears the current and blink animations, so the feed animation becomes current below and
		// the finish action's startBlinking installs a fresh blink.
		stopAllAnimations();
		animation.onFinishAction = new Runnable() {
			@Override
			public void run() {
				Gdx.app.log("MyGdxGame", "Finish Feed Animal " + getName());
				startBlinking();
				startProducingProduct();
			}
		};
		if (animation != getCurrentAnimation()) {
			setCurrentAnimation(animation);
			if (getCurrentAnimation() != null) {
				Gdx.app.log("MyGdxGame", "Feed Animal " + getName());
				getCurrentAnimation().startAnimation();
				setUpSowingTimer(game);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		Animation animation = getAnimationCache().getAnimation(AnimationId.FEED.toString());
		// Pausing mid-feed runs the finish action at once, leaving the animal blinking and
		// producing instead of stuck feeding.
		if(getCurrentAnimation() == animation) {
			if(animation.onFinishAction != null) {
				Gdx.app.log("MyGdxGame", "Running Animal " + getName() + " onPause");
				animation.onFinishAction.run();
			}
		}
	}

	// -------------
	// Grid object functionality
	// -------------

	@Override
	public void reap() {
		Gdx.app.log("MyGdxGame", "Reap the animal " + getName());
		// With free space but no reap items, nothing happens; a full barn shows its full scene.
		if (game.getBarnInventory().hasFreeSpace() && this.getMarketItem().getReapItems().size() > 0) {
			reapAction();
		} else {
			if (!game.getBarnInventory().hasFreeSpace()) {
				Gdx.app.log("MyGdxGame", "Inventory: The inventory is full. Cannot add the item.");
				game.getBarnInventory().showFullScene();
			}
		}
	}

	public void reapAction() {
		Gdx.app.log("MyGdxGame", "Reap the item action.");
		director.sendEvent(GameEvent.REAP_ANIMAL, this);
		MarketItemId id = null;
		for (PairOrder pair : this.getMarketItem().getReapItems()) {
			id = pair.getKey();
			// Fertilizer and horseshoes go to their own inventories and every other id goes to the
			// barn; a pair (PRODUCT_FERTILIZER, 2) adds 2 to the fertilizer inventory. Only barn
			// space is checked in reap.
			if (id == MarketItemId.PRODUCT_FERTILIZER) {
				// Add fertilizer products to the fertilizer inventory
				game.getFertilizerInventory().addItem(pair.getKey(), pair.getValue());
			} else if (id == MarketItemId.PRODUCT_HORSESHOE) {
				// Add horseshoes to the derby horseshoe inventory
				game.getDerbyHorseshoeInventory().addItem(pair.getKey(), pair.getValue());
			} else {
				game.getBarnInventory().addItem(pair.getKey(), pair.getValue());
			}
		}

		playReapItemAnimation(getMarketItem().getReapItems());
		game.setSelectedSowItemTimerObject(null);

		game.playerProgress.addExperience(getMarketItem().getExperience());
		// Resets the animal after reaping: not ready and hungry, so the next tap asks for feed
		// again.
		setSowItem(null);
		game.setSowingModeOff();
		getCurrentAnimation().stopAnimation();
		isReadyToHarvest = false;
		isHungry = true;
	}

	@Override
	public boolean isSowing() {
		return !isReadyToHarvest && !game.isAddStartMode() && !game.isAddDragMode() && !game.isMoveStartMode() && !game.isMoveDragMode();
	}

	@Override
	public boolean isSettingSowingModeOn() {
		// Animals never switch the game's sowing mode on.
		return false;
	}

	@Override
	public boolean isReapingReady() {
		return isReadyToHarvest();
	}

	// --------------------------------------
	// >>>>>>>>>>>>> TIMER <<<<<<<<<<<<<<<<
	// --------------------------------------

	@Override
	public void displaySowingTimer() {
		game.setSelectedSowItemTimerObject(this.sowingTimer);
		director.sendEvent(GameEvent.TAP_TO_SHOW_SOWING_TIMER, this.sowingTimer);
	}

	@Override
	public boolean isDisplayingSowingTimer() {
		// False during the feed animation, before any animation has started, and once the product
		// is ready.
		return sowingTimer != null && !isReadyToHarvest() && getCurrentAnimation() != null && !getCurrentAnimation().getId().equals(AnimationId.FEED.toString());
	}

	// --------------------------------------
	// >>>>>>>>>>>>> ANIMATIONS <<<<<<<<<<<<<<
	// --------------------------------------

	@Override
	public void stopAllAnimations() {
		super.stopAllAnimations();

		// Nulling the current and blink animations lets startBlinking and startProducingProduct
		// treat the animal as idle.
		if (getCurrentAnimation() != null) {
			getCurrentAnimation().stopAnimation();
			setCurrentAnimation(null);
		}

		if (secondaryAnimation != null) {
			secondaryAnimation.stopAnimation();
			secondaryAnimation = null;
		}
	}

	@Override
	public void placeOnGrid(IsoGrid isoGrid, GridPoint2 tile, boolean addGlobalPosition) {
		super.placeOnGrid(isoGrid, tile, addGlobalPosition);
		startProducingProduct();
		startBlinking();
	}


	public void startBlinking() {
		final Animation animation = getAnimationCache().getAnimation(AnimationId.BLINK.toString());
		// A running blink loop is kept; only one is installed.
		if (secondaryAnimation == null) {
			secondaryAnimation = animation;
			secondaryAnimation.startAnimation();

			// Starts at a random frame in the first half and jumps back into that range on each
			// finish. For a 20-frame blink the frame is drawn between 1 and 10, so blinks start at
			// varying points.
			int token = RandomHelper.getRandomNumberInRange(1, secondaryAnimation.getDurationInFrames()/2);
			secondaryAnimation.setFrameIndex(token);
			secondaryAnimation.onFinishAction = new Runnable() {
				@Override
				public void run() {
					int token = RandomHelper.getRandomNumberInRange(1, secondaryAnimation.getDurationInFrames()/2);
					secondaryAnimation.setFrameIndex(token);
				}
			};
		}
	}

	public void startProducingProduct() {
		Animation animation = getAnimationCache().getAnimation(getSowAnimationId());
		// Skips when the produce animation is already current, so its sowing timer isn't reset,
		// and skips while the animal is hungry.
		if (animation != getCurrentAnimation() && !isHungry) {
			setCurrentAnimation(animation);
			if (getCurrentAnimation() != null) {
				Gdx.app.log("MyGdxGame", "Sow over animal " + getName());
				getCurrentAnimation().startAnimation();
				setUpSowingTimer(game);
			}
		}
	}

	// -----------------------------------
	//			>>>>>>>>>>>> SAVE & LOAD <<<<<<<<<<<<<
	// -----------------------------------
	@Override
	public void write(Json json) {
		super.write(json);
		// Only isHungry is added to the base data; read uses the same key.
		json.writeValue("isHungry", isHungry);
	}

	@Override
	public void read(Json json, JsonValue jsonMap) {
		super.read(json, jsonMap);
		this.isHungry = json.readValue("isHungry", Boolean.class, jsonMap);
	}

}
