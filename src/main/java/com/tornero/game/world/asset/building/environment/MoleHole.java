/*
 * Defines a fixed mole hole that plays a looping hiding animation once placed and pays coins when
 * reaped. Initialize wires up the animation cache, the sow animation id and a coin status, each
 * only once. Placing it on the grid starts the hiding animation at a random frame. Reaping adds
 * the value of each reap item to the player's coins, shows the coin and dust effects, stops every
 * animation and clears the grid place. Tapping it opens no scene and plays no sound.
 */
package com.tornero.game.world.asset.building.environment;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.ReapedItems;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.util.RandomHelper;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.asset.building.environment.animation.MoleHoleAnimationCache;
import com.tornero.game.world.asset.building.status.MoleCoinStatus;
import com.tornero.game.world.asset.crop.ground.CoinsReapedItemManager;
import com.tornero.game.world.grid.IsoGrid;

public class MoleHole extends Building {

	public enum AnimationId {
		MOLE_HIDING
	}

	public MoleHole() {
	}

	public MoleHole(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_FULL_MOLE_HOLE), 4, 4);
	}

	/**
	 * Order matters here. The animation cache and the sow animation id are set before
	 * updateCurrentAnimationState so that the update sees them. The status is created only when
	 * none exists yet, so running initialize again keeps the existing coin status.
	 */
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_FULL_MOLE_HOLE));
		super.initialize(game);
		isSellable = false;
		isBlowable = false;
		isMovable = false;

		setIsReadyToHarvest(true);
		setAnimationCache(new MoleHoleAnimationCache(this));
		setSowAnimationId(AnimationId.MOLE_HIDING.toString());
		updateCurrentAnimationState(game);
		if (this.status == null) {
			this.status = new MoleCoinStatus(game, this, PicturePath.COIN_ICON, 0.6f, 0.6f);
			setPosition(this.getX(), this.getY());
		}
	}

	@Override
	public void placeOnGrid(IsoGrid grid, GridPoint2 originGridIndices, boolean isLoadPurpose) {
		// The base placement runs first, then the hiding animation starts, so the animation only
		// begins once the hole is on the grid.
		super.placeOnGrid(grid, originGridIndices, isLoadPurpose);

		startHiding();
	}

	/**
	 * Runs only when no secondary animation is set yet, so placing the hole again does not restart
	 * the animation. The start frame is random, between 1 and half the animation's length; for
	 * example, a 40-frame animation starts somewhere between 1 and 20. This keeps several holes
	 * out of step with each other.
	 */
	public void startHiding() {
		Animation animation = getAnimationCache().getAnimation(AnimationId.MOLE_HIDING.toString());

		if (secondaryAnimation == null) {
			secondaryAnimation = animation;
			secondaryAnimation.startAnimation();
			int randomStartingFrameIndex = RandomHelper.getRandomNumberInRange(1, secondaryAnimation.getDurationInFrames()/2);

			secondaryAnimation.setFrameIndex(randomStartingFrameIndex);
			// Each time the animation finishes, the frame index is set to a new random value in
			// the same range as the start frame.
			secondaryAnimation.onFinishAction = new Runnable() {
				@Override
				public void run() {
					int randomStartingFrameIndex = RandomHelper.getRandomNumberInRange(1, secondaryAnimation.getDurationInFrames() / 2);
					secondaryAnimation.setFrameIndex(randomStartingFrameIndex);
				}
			};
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


	@Override
	public boolean isDisplayingSowingTimer() {
		return sowingTimer != null && !isReadyToHarvest();
	}

	@Override
	public boolean isSettingSowingModeOn() {
		return false;
	}

	@Override
	public boolean isSowing() {
		return false;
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
		// With no reap items, reap does nothing at all: no coins, no effects, and the hole stays
		// on the grid.
		if(getMarketItem().getReapItems().size() > 0) {
			Gdx.app.log("MyGdxGame", "Reap the item.");

			// Each reap item's value is added to the player's coins; for example, items worth 10
			// and 5 add 15 coins. Before each payout the selected timer is cleared, sowing mode is
			// turned off, the sowing animation is stopped and sow runs.
			for (int iItem = 0; iItem < getMarketItem().getReapItems().size(); iItem++) {
				int amount = getMarketItem().getReapItems().get(iItem).getValue();
				game.setSelectedSowItemTimerObject(null);
				game.setSowingModeOff();
				stopSowingAnimation();
				sow();
				game.playerProgress.addCoins(amount);
			}

			playReapItemAnimation(getMarketItem().getReapItems());
			// The dust cloud is given originTile before clearGridPlace runs at the end of the
			// method.
			game.isoGrid.playDustCloudEffect(originTile);
			stopRunningAnimation();
			// All animations are stopped before the hole leaves the grid.
			stopAllAnimations();
			clearGridPlace();
		}
	}

	@Override
	public void stopRunningAnimation() {
		// Besides the base stop, this also stops the hiding animation taken from the cache.
		super.stopRunningAnimation();
		getAnimationCache().getAnimation(AnimationId.MOLE_HIDING.toString()).stopAnimation();
	}

	/**
	 * Left empty so that tapping a mole hole opens no scene.
	 */
	@Override
	public void openNewScene() {
		// Intentionally does nothing
	}

	@Override
	public void playOpenNewSceneSound() {
		// Intentionally does nothing
	}

	@Override
	public void playReapItemAnimation(ReapedItems reapedItems) {
		CoinsReapedItemManager coinsReapedItemManager = new CoinsReapedItemManager(game, reapedItems, this);
		coinsReapedItemManager.addToHud();
		coinsReapedItemManager.startReapAnimation();
	}

	@Override
	public MoleHole copy() {
		MoleHole copy = new MoleHole();
		copy.isVisible();
		MoleHole moleHole = new MoleHole(super.getGame());
		copyDataTo(moleHole);
		return moleHole;
	}
}
