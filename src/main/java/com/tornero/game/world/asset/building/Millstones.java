/*
 * Defines the millstones building, which is tied to the game-wide millstones inventory and drawn
 * with a looping running image. initialize prepares a base shape, an animation cache and the HUD
 * scene item. placeOnGrid then creates the status sign once and resumes running while the
 * inventory still has items in progress. Running uses two layers: the cached RUNNING animation,
 * set as the current animation, and a 30-frame AnimatedImage child that is built on first use and
 * is started, shown and hidden together with it.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.MillstonesInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.animation.MillstonesAnimationCache;
import com.tornero.game.world.asset.building.status.MillstonesBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Millstones extends Building implements InventoryStorage<MillstonesInventory> {
	
	/**
	 * Child image holding the 30 running frames; it is null until playRunningAnimation first needs
	 * it.
	 */
	public AnimatedImage animation;
	
	/**
	 * Shape built from the millstones base picture during initialize.
	 */
	public IsoGridObjectShape baseShape;
	
	public Millstones() {
	}
	
	public Millstones(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_MILLSTONES), 4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_MILLSTONES));
		super.initialize(game);
		
		baseShape = IsoGridObjectShape.createShape(PicturePath.BUILDING_MILLSTONES_BASE, this);
		
		// The cache has to be in place before playRunningAnimation, which reads the RUNNING
		// animation from it.
		setAnimationCache(new MillstonesAnimationCache(this));
		
		List<SceneItem> sceneItems = new ArrayList<>();
		sceneItems.add(SceneItem.HUD_MILLSTONES);
		setSceneItems(sceneItems);
		
		isSellable = false;
	}

	@Override
	public void placeOnGrid(IsoGrid grid, GridPoint2 gridPoint, boolean allowOnWater) {
		super.placeOnGrid(grid, gridPoint, allowOnWater);
		
		if(status == null) {
			status = new MillstonesBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
			setPosition(getX(), getY());
		}
		
		if(getInventory().countStillMaking() > 0) {
			playRunningAnimation();
		}
	}
	
	@Override
	public void playRunningAnimation() {
		// The method acts only when the cached animation is not already current, so repeated calls
		// while running neither restart it nor pick a new random frame.
		Animation anim = getAnimationCache().getAnimation(AnimationId.RUNNING.toString());
		if(anim != getCurrentAnimation()) {
			setCurrentAnimation(anim);
			getCurrentAnimation().startAnimation();
			
			if(animation == null) {
				addAnimatedImage();
				startAnimatedImage();
			} else {
				startAnimatedImage();
			}
		}
	}
	
	public void addAnimatedImage() {
		if(animation == null) {
			LinkedHashMap<Integer, AnimatedImageFrame> frames = new LinkedHashMap<Integer, AnimatedImageFrame>();
			// Frames 1 to 30, each keyed by its own frameIndex and kept in insertion order.
			for(int index = 1; index <= 30; index++) {
				AnimatedImageFrame frame = AnimatedImageFrame.createFrame(index, PicturePath.BUILDING_MILLSTONES_RUNNING);
				frames.put(frame.frameIndex, frame);
			}
			animation = new AnimatedImage(game, 0.05f, frames);
			animation.setPlayMode(AnimationPlayMode.LOOP);
			animation.setId(AnimationId.RUNNING.toString());
			addActor(animation);
		}
		// Size and position are reapplied on every call, so the image follows the building's
		// current size.
		animation.setSize(getWidth() * 1f, getHeight() * 1f);
		initAnimatedImagePosition();
	}
	
	private void startAnimatedImage() {
		animation.setVisible(true);
		animation.startAnimation();
		animation.setRandomFrameIndex();
	}

	public void initAnimatedImagePosition() {
		// No offset is applied: the image sits exactly at the building's origin.
		animation.setPosition(getX(), getY());
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		
		// The image is null until the first run, so it is only moved once it exists.
		if(animation != null) {
			initAnimatedImagePosition();
		}
	}
	
	@Override
	public void stopAllAnimations() {
		super.stopAllAnimations();
		
		if(animation != null) {
			animation.stopAnimation();
			animation.setVisible(false);
		}
	}
	
	@Override
	public void stopRunningAnimation() {
		// The base class handles its own running state; the child image is stopped and hidden here
		// as well.
		super.stopRunningAnimation();
		
		if(animation != null) {
			animation.stopAnimation();
			animation.setVisible(false);
		}
	}
	
	@Override
	public MillstonesInventory getInventory() {
		// Looked up by class on each call, so every millstones building shares the game's one
		// millstones inventory.
		return game.findProductInventory(MillstonesInventory.class);
	}
	
	@Override
	public boolean checkBuildingStatus() {
		// The inventory decides whether the status sign should show.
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
	public Millstones copy() {
		new Millstones().isVisible();
		// copyDataTo transfers this building's data onto the new instance created on the same
		// game.
		Millstones cloneBuilding = new Millstones(super.getGame());
		copyDataTo(cloneBuilding);
		return cloneBuilding;
	}
}
