/*
 * Defines the popcorn machine building, which is tied to the game-wide popcorn machine inventory
 * and animated in two layers. initialize installs an animation cache and the HUD scene item.
 * placeOnGrid creates the status sign on first placement and resumes running while the inventory
 * still counts items being made. Running sets the cached RUNNING animation as current and also
 * shows an 18-frame looping AnimatedImage child, which is built lazily and is stopped and hidden
 * by both stop methods.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.PopcornMachineInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.animation.PopcornMachineAnimationCache;
import com.tornero.game.world.asset.building.status.PopcornMachineMakerBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PopcornMachine extends Building implements InventoryStorage<PopcornMachineInventory> {
	
	/**
	 * Child image with the 18 running frames; it stays null until the first run.
	 */
	public AnimatedImage animation;
	
	public PopcornMachine() {
	}
	
	public PopcornMachine(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_POPCORN_MACHINE), 3, 3);
	}

	@Override
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_POPCORN_MACHINE));
		super.initialize(game);
		
		// The cache must be set before playRunningAnimation reads the RUNNING animation from it.
		setAnimationCache(new PopcornMachineAnimationCache(this));
		
		List<SceneItem> sceneItems = new ArrayList<>();
		sceneItems.add(SceneItem.HUD_POPCORN_MACHINE);
		setSceneItems(sceneItems);
		
		isSellable = false;
	}

	@Override
	public void placeOnGrid(IsoGrid grid, GridPoint2 gridPoint, boolean allowOnWater) {
		super.placeOnGrid(grid, gridPoint, allowOnWater);
		
		if(status == null) {
			// The status sign is created only once; re-applying the current position realigns the
			// child image if it exists.
			status = new PopcornMachineMakerBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
			setPosition(getX(), getY());
		}
		
		if(getInventory().countStillMaking() > 0) {
			playRunningAnimation();
		}
	}
	
	@Override
	public void playRunningAnimation() {
		// The method does nothing when the RUNNING animation is already current, so a running
		// machine is not restarted.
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
			LinkedHashMap<Integer, AnimatedImageFrame> frames = new LinkedHashMap<>();
			// Builds frames 1 to 18 from the popcorn machine running picture path, keyed by each
			// frame's index in insertion order.
			for(int index = 1; index <= 18; index++) {
				if(index == 27) {
					AnimatedImageFrame frame27 = AnimatedImageFrame.createFrame(index, 22, PicturePath.BUILDING_POPCORN_MACHINE_RUNNING);
					frames.put(frame27.frameIndex, frame27);
				} else {
					AnimatedImageFrame frame = AnimatedImageFrame.createFrame(index, PicturePath.BUILDING_POPCORN_MACHINE_RUNNING);
					frames.put(frame.frameIndex, frame);
				}
			}
			animation = new AnimatedImage(game, 0.041f, frames);
			animation.setPlayMode(AnimationPlayMode.LOOP);
			animation.setId(AnimationId.RUNNING.toString());
			addActor(animation);
		}
		// Size and position are refreshed on every call, so the image tracks the building's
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
		// The image is raised by 1% of the building height, so a height of 150 lifts it by 1.5
		// units.
		animation.setPosition(getX(), getY() + getHeight() * 0.01f);
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		
		// The image is only moved once it exists.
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
		// The child image is stopped and hidden after the base class stops its own running state.
		super.stopRunningAnimation();
		
		if(animation != null) {
			animation.stopAnimation();
			animation.setVisible(false);
		}
	}
	
	@Override
	public PopcornMachineInventory getInventory() {
		// Looked up by class each time, so every popcorn machine shares the game's one inventory.
		return game.findProductInventory(PopcornMachineInventory.class);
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
	public PopcornMachine copy() {
		new PopcornMachine().isVisible();
		// copyDataTo transfers this building's data onto the new instance created on the same
		// game.
		PopcornMachine cloneBuilding = new PopcornMachine(getGame());
		copyDataTo(cloneBuilding);
		return cloneBuilding;
	}
}
