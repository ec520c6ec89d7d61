/*
 * A 7 by 7 soup kitchen building on the iso grid. Its production state is kept in the game's
 * shared SoupKitchenInventory rather than in the object, and placement, status checks and status
 * updates all query that inventory. Placing it creates a ready-sign status once and starts the
 * running animation if the inventory still has items in progress. Running has two parts: the
 * cached RUNNING animation and a 17-frame looping AnimatedImage that is created on first use and
 * kept aligned through setPosition. The stop methods hide that image again.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.SoupKitchenInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.asset.building.InventoryStorage;
import com.tornero.game.world.asset.building.animation.SoupKitchenAnimationCache;
import com.tornero.game.world.asset.building.status.SoupKitchenBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SoupKitchen extends Building implements InventoryStorage<SoupKitchenInventory> {

	/**
	 * Null until the running animation first plays; setPosition and both stop methods skip it
	 * while it is null.
	 */
	public AnimatedImage animation;
	
	/**
	 * This constructor sets no market item; initialize sets it.
	 */
	public SoupKitchen() {
		super();
	}
	
	public SoupKitchen(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_SOUP_KITCHEN), 7, 7);
	}

	@Override
	public void initialize(MyGdxGame game) {
		// Set before super.initialize runs, so objects built with the no-argument constructor also
		// have their market item in place.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_SOUP_KITCHEN));
		super.initialize(game);
		setAnimationCache(new SoupKitchenAnimationCache(this));
		this.isSellable = false;
		// The soup kitchen HUD is the only scene item attached.
		List<SceneItem> sceneItems = new ArrayList<SceneItem>();
		sceneItems.add(SceneItem.HUD_SOUP_KITCHEN);
		this.setSceneItems(sceneItems);
		this.isSellable = false;
	}
	
	@Override
	public void placeOnGrid(IsoGrid isoGrid, GridPoint2 point, boolean loading) {
		super.placeOnGrid(isoGrid, point, loading);
		// The status is created only when missing, so placing the building again keeps the
		// existing sign. setPosition then re-applies the current position, which also realigns the
		// frames if they exist.
		if (status == null) {
			status = new SoupKitchenBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
			setPosition(getX(), getY());
		}
		// Resumes the animation while items are still being made, e.g. after loading with a count
		// of 2; a count of 0 leaves the building idle.
		if (getInventory().countStillMaking() > 0) {
			playRunningAnimation();
		}
	}

	@Override
	public void playRunningAnimation() {
		Animation animationRunning = getAnimationCache().getAnimation(AnimationId.RUNNING.toString());
		// Compares by reference, so a repeated call while already running restarts neither the
		// animation nor the frames.
		if (animationRunning != getCurrentAnimation()) {
			setCurrentAnimation(animationRunning);
			getCurrentAnimation().startAnimation();
		
			// show the looping running frames, creating them on first use
			if (animation == null) {
				addAnimatedImage();
				startAnimatedImage();
			} else {
				startAnimatedImage();
			}
		}
	}

	public void addAnimatedImage() {
		if (animation == null) {	
			LinkedHashMap<Integer, AnimatedImageFrame> frames = new LinkedHashMap<Integer, AnimatedImageFrame>();
			// Builds frames 1 to 17 inclusive, keyed by each frame's own frameIndex; the
			// LinkedHashMap keeps them in insertion order.
			for (int i=1; i<=17; i++) {
				AnimatedImageFrame frame = AnimatedImageFrame.createFrame(i, PicturePath.BUILDING_SOUP_KITCHEN_RUNNING);
				frames.put(frame.frameIndex, frame);
			}
			animation = new AnimatedImage(game, 0.12f, frames);
			animation.setPlayMode(AnimationPlayMode.LOOP);
			animation.setId(AnimationId.RUNNING.toString());
			addActor(animation);
		}
		// Size and position are refreshed on every call, even when the image already exists.
		this.animation.setSize(getWidth()*1f, getHeight()*1f);
		initAnimatedImagePosition();
	}
	
	private void startAnimatedImage() {
		animation.setVisible(true);
		animation.startAnimation();
		animation.setRandomFrameIndex();
	}

	public void initAnimatedImagePosition() {
		// Offsets the image up by 1% of the building height, e.g. 2 px for a 200 px tall building.
		animation.setPosition(getX(), getY() + getHeight() * 0.01f);
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		if (animation != null) {
			initAnimatedImagePosition();
		}
	}
	
	@Override
	public void stopAllAnimations() {
		super.stopAllAnimations();
		if (animation != null) {
			animation.stopAnimation();
			animation.setVisible(false);
		}
	}
	
	@Override
	public void stopRunningAnimation() {
		super.stopRunningAnimation();
		if (animation != null) {
			animation.stopAnimation();
			animation.setVisible(false);
		}
	}

	@Override
	public SoupKitchenInventory getInventory() {
		// Every soup kitchen reads the same inventory held by the game, so production state is
		// shared rather than kept per instance.
		return game.findProductInventory(SoupKitchenInventory.class);
	}

	@Override
	public boolean checkBuildingStatus() {
		return getInventory().isBuildingStatusVisible();
	}

	@Override
	public void startRunningAnimation() {
		playRunningAnimation();
		
	}

	@Override
	public void updateBuildingStatus() {
		getInventory().checkBuildingStatus();
	}

	@Override
	public SoupKitchen copy() {
		// The copy is built through the game constructor, then copyDataTo moves this object's data
		// onto it.
		SoupKitchen soupKitchen = new SoupKitchen(getGame());
		copyDataTo(soupKitchen);
		return soupKitchen;
	}

}
