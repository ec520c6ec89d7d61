/*
 * Represents a placed dairy building whose running state comes from the DairyInventory that the
 * game looks up by class. After placement, a looping animation of nine frames is started if the
 * inventory is still making something. That animation is a child actor built once on first use and
 * realigned on every setPosition. Stopping the building hides and stops it. The status sign and
 * the HUD_DAIRY scene link are set up during initialize and the first placement.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.DairyInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.asset.building.InventoryStorage;
import com.tornero.game.world.asset.building.animation.DairyAnimationCache;
import com.tornero.game.world.asset.building.status.DairyBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Dairy extends Building implements InventoryStorage<DairyInventory> {

	/**
	 * Stays null until the running animation is first played, so every use of it elsewhere checks
	 * for null.
	 */
	public AnimatedImage animation;
	
	/**
	 * Leaves the object bare; initialize must run before it is usable.
	 */
	public Dairy() {
		
	}
	
	public Dairy(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_DAIRY), 6, 6);
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		// The market item is looked up by id and set before super.initialize, so objects made with
		// the no-arg constructor get it too.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_DAIRY));
		super.initialize(game);
		
		setAnimationCache(new DairyAnimationCache(this));
		
		isSellable = false;
		
		// The only scene linked to this building is HUD_DAIRY.
		List<SceneItem> items = new ArrayList<SceneItem>();
		items.add(SceneItem.HUD_DAIRY);
		setSceneItems(items);
		
		isSellable = false;
	}
	
	@Override
	public void placeOnGrid(IsoGrid isoGrid, GridPoint2 isoGridPosition, boolean updateBounds) {
		// Always passes true to super, whatever updateBounds the caller gave.
		super.placeOnGrid(isoGrid, isoGridPosition, true);
		
		// The status sign is created only at the first placement; the setPosition call with the
		// current coordinates then runs the overridden setPosition again.
		if(status == null) {
			status = new DairyBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
			setPosition(getX(), getY());
		}
		
		// Resumes the running animation when a placed dairy still has items in the making.
		if(getInventory().countStillMaking() > 0) {
			playRunningAnimation();
		}
	}
	
	@Override
	public void playRunningAnimation() {
		Animation newAnimation = getAnimationCache().getAnimation(Building.AnimationId.RUNNING.toString());
        
        // A switch happens only when the cached RUNNING animation differs from the current one, so
        // repeated calls do not restart it.
        if(newAnimation != getCurrentAnimation()) {
        	setCurrentAnimation(newAnimation);

    		getCurrentAnimation().startAnimation();
    		
            // The first run builds the animated image; both branches then make it visible and
            // start it.
            if(animation == null) {
            	addAnimatedImage();
            	startAnimatedImage();
            } else {
            	startAnimatedImage();
            }
        }
	}
	//frames for the running dairy
	public void addAnimatedImage() {
		//build animation frames sequentially and then add it to animation
		if(animation == null) {
			// A LinkedHashMap keeps frames 1 to 9 in insertion order, keyed by each frame's index.
			LinkedHashMap<Integer, AnimatedImageFrame> frames = new LinkedHashMap<Integer, AnimatedImageFrame>();

			for(int i = 1; i <= 9; i += 1) {
				AnimatedImageFrame frame = AnimatedImageFrame.createFrame(i, PicturePath.BUILDING_DAIRY_RUNNING);
				frames.put(frame.frameIndex, frame);
			}

			// Built only once; it loops under the RUNNING id and is added as a child of this
			// building.
			animation = new AnimatedImage(game, 0.12f, frames);
			animation.setPlayMode(AnimationPlayMode.LOOP);
			animation.setId(AnimationId.RUNNING.toString());
			addActor(animation);
		}

		// Sized to the building on every call, including when the image already exists.
		animation.setSize(getWidth()*1.0f, getHeight()*1.0f);
		initAnimatedImagePosition();
	}
	
	private void startAnimatedImage() {
		animation.setVisible(true);
		animation.startAnimation();
		animation.setRandomFrameIndex();//alternate animations a bit 
	}
	
	public void initAnimatedImagePosition() {
		// Offsets x by 1.5% of the building width; for a width of 200 that is 3 units. y is the
		// building's own.
		animation.setPosition(getX()+getWidth()*0.015f, getY());
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		
		// Before the first running animation there is nothing to align.
		if(animation != null) {
			initAnimatedImagePosition();
		}
	}
	
	@Override
	public void stopAllAnimations() {
		super.stopAllAnimations();
		
		if(animation != null) {
			// Stopping also hides the frames, so no frozen frame stays on screen.
			animation.stopAnimation();
			animation.setVisible(false);
		}
	}
	
	@Override
	public void stopRunningAnimation() {
		super.stopRunningAnimation();
		
		if(animation != null) {
			animation.stopAnimation();
			animation.setVisible(false);
		}
	}
	
	@Override
	public DairyInventory getInventory() {
		// Not stored on the building: each call looks up the game's DairyInventory by class.
		return game.findProductInventory(DairyInventory.class);
	}
	
	@Override
	public boolean checkBuildingStatus() {
		// Whether the status is visible is decided by the inventory, not by this building.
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
	public Dairy copy() {
		// Builds a fresh Dairy through the game constructor, then copyDataTo fills in this
		// building's data.
		Dairy copyBuilding = new Dairy(getGame());
		copyDataTo(copyBuilding);
		return copyBuilding;
	}
}
