/*
 * A 5 by 5 production building backed by a ForgeInventory looked up from the game, with a looping
 * overlay image drawn on top while it runs. playRunningAnimation switches to the cached running
 * animation and creates the overlay on first use, then sizes and starts it. The two stop methods
 * hide the overlay again, and setPosition keeps it offset with the building. Placement creates the
 * ready-sign status once and resumes running while any product is still being made.
 */
package com.tornero.game.world.asset.building.mining;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.ForgeInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.asset.building.InventoryStorage;
import com.tornero.game.world.asset.building.animation.ForgeAnimationCache;
import com.tornero.game.world.asset.building.status.ForgeBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Forge extends Building implements InventoryStorage<ForgeInventory>{

	public Forge() { super(); }
	
	public Forge(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_FORGE), 5, 5);
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_FORGE));
		super.initialize(game);
		setAnimationCache(new ForgeAnimationCache(this));
		List<SceneItem> sceneItems = new ArrayList<SceneItem>();
		sceneItems.add(SceneItem.HUD_FORGE);
		setSceneItems(sceneItems);
		isSellable = false;
	}
	
	@Override
	public void placeOnGrid(IsoGrid grid, GridPoint2 position, boolean isDragging) {
		super.placeOnGrid(grid, position, isDragging);
		if(status == null) {
			status = new ForgeBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
			setPosition(getX(), getY());
		}
		if(getInventory().countStillMaking() > 0) {
			playRunningAnimation();
		}
	}
	
	@Override
	public void playRunningAnimation() {
		// Acts only when running is not already the current animation, so repeated calls do not
		// restart it or re-randomize the overlay frame.
		Animation animation = getAnimationCache().getAnimation(AnimationId.RUNNING.toString());
		if(animation != getCurrentAnimation()) {
			setCurrentAnimation(animation);
			getCurrentAnimation().startAnimation();
						
			// The first run builds the overlay; later runs only restart and show it.
			if(this.animation == null) {
				addAnimatedImage();
				startAnimatedImage();
			} else {
				startAnimatedImage();
			}
		} 
	}
	
	/**
	 * Overlay image; null until the first running animation, then reused.
	 */
	public AnimatedImage animation;
	
	public void addAnimatedImage() {
		if(animation == null) {
			LinkedHashMap<Integer, AnimatedImageFrame> frames = new LinkedHashMap<Integer, AnimatedImageFrame>();
			// Eleven frames, 1 to 11 inclusive, played in a loop.
			for(int i = 1; i <= 11; i++) {
				AnimatedImageFrame frame = AnimatedImageFrame.createFrame(i, PicturePath.BUILDING_BAKERY_RUNNING);
				frames.put(frame.frameIndex, frame);
			}
			animation = new AnimatedImage(game, 0.12f, frames);
			animation.setPlayMode(AnimationPlayMode.LOOP);
			animation.setId(AnimationId.RUNNING.toString());
			addActor(animation);
		}
		
		// Resized and repositioned on every call, even when the overlay already exists.
		animation.setSize(getWidth() * 1f, getHeight() * 1f);
		
		initAnimatedImagePosition(); 
	}
	
	private void startAnimatedImage() {
		// Visibility is restored here because both stop methods hide the overlay.
		animation.setVisible(true);
		animation.startAnimation();
		animation.setRandomFrameIndex();
	}
	
	public void initAnimatedImagePosition() {
		// Offset by 20% of the building's width and height from its corner; a 100 by 50 building
		// puts the overlay at x + 20, y + 10.
		animation.setPosition(getX() + getWidth() * 0.2f, 
							getY() + getHeight() * 0.2f);
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		// The overlay may not exist yet; once it does, it follows every move.
		if(this.animation != null) {
			initAnimatedImagePosition();
		}
	}
	
	@Override
	public void stopAllAnimations() {
		super.stopAllAnimations();
		// Also hides the overlay; startAnimatedImage shows it again.
		if(this.animation != null) {
			animation.stopAnimation();
			animation.setVisible(false);
		}
	}
	
	@Override
	public void stopRunningAnimation() {
		super.stopRunningAnimation();
		if(this.animation != null) {
			animation.stopAnimation();
			animation.setVisible(false);
		}
	}
	
	@Override
	public ForgeInventory getInventory() {
		return (ForgeInventory) game.findProductInventory(ForgeInventory.class);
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
	public Forge copy() {
		Forge copiedBuilding = new Forge(this.getGame());
		copyDataTo(copiedBuilding);
		return copiedBuilding;
	}
}
