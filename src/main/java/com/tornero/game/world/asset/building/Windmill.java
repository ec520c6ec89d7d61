/*
 * Sets up a windmill building whose production state lives in a WindmillInventory looked up from
 * the game, not in the building itself. initialize must run first: it sets the market item, base
 * shape, animation cache and HUD scene item, and marks the building as not sellable. placeOnGrid
 * creates the ready-sign status once, then starts the running animation if the inventory still has
 * items being made. The looping turbine overlay is built lazily, follows the windmill whenever
 * setPosition is called, and is hidden by either stop method.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.WindmillInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.animation.WindMillAnimationCache;
import com.tornero.game.world.asset.building.status.FlourBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Windmill extends Building implements InventoryStorage<WindmillInventory> {
	public IsoGridObjectShape baseShape;
	public AnimatedImage animation;
	
	public Windmill(){
	}
	
	public Windmill(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_WINDMILL), 7, 7);
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		// Set before super.initialize so that instances made with the no-arg constructor also
		// carry the windmill market item when the shared setup runs.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_WINDMILL));
		super.initialize(game);
	    
	    baseShape = IsoGridObjectShape.createShape(PicturePath.BUILDING_WINDMILL_BASE, this);
	    setAnimationCache(new WindMillAnimationCache(this));
	    isSellable = false;
	    
		List<SceneItem> sceneItems = new ArrayList<SceneItem>();
		sceneItems.add(SceneItem.HUD_WINDMILL);
		setSceneItems(sceneItems);
	}
	
	@Override
	public void placeOnGrid(IsoGrid isoGrid, GridPoint2 origin, boolean fromUI) {
		super.placeOnGrid(isoGrid, origin, fromUI);
		
		// The status is created only on the first placement. Re-applying the current coordinates
		// runs this class's setPosition override, which also moves the turbine image if it exists.
		if(status == null){
			status = new FlourBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
			setPosition(getX(), getY());
		}
		
		// The running animation is resumed only while the inventory reports at least one item
		// still being made.
		if(getInventory().countStillMaking() > 0){
			playRunningAnimation();
		}
	}
	
	@Override
	public void playRunningAnimation() {
		Animation animation = getAnimationCache().getAnimation(AnimationId.RUNNING.toString());
		// Repeated calls while RUNNING is already the current animation do nothing, so the turbine
		// is not restarted.
		if(animation != getCurrentAnimation()){
			setCurrentAnimation(animation);
			getCurrentAnimation().startAnimation();
			
			// Both branches start the image; the first call also builds it and adds it as a child
			// actor.
			if(this.animation == null){
				addAnimatedImage();
				startAnimatedImage();
			} else {
				startAnimatedImage();
			}
		}
	}
	
	public void addAnimatedImage(){
	    if(animation == null){
		    LinkedHashMap<Integer, AnimatedImageFrame> frames = new LinkedHashMap<Integer, AnimatedImageFrame>();
		    
		    AnimatedImageFrame frame;
		    
		    // Builds six frames, numbered 1 to 6, keyed by their frame index. LinkedHashMap keeps
		    // them in insertion order.
		    for(int i = 1; i < 7; i++){
		    	frame = AnimatedImageFrame.createFrame(i, PicturePath.BUILDING_WINDMILL_RUNNING_TURBINE);
		    	frames.put(frame.frameIndex, frame);
		    }
		    
		    this.animation = new AnimatedImage(game, 0.22f, frames);
		    animation.setPlayMode(AnimationPlayMode.LOOP);
		    animation.setId(AnimationId.RUNNING.toString());
		    addActor(animation);
	    }
	    
	    // Size and position are re-applied even when the image already exists, so it matches the
	    // windmill's current bounds.
	    animation.setSize(getWidth() * 1.0f, getHeight() * 1.0f);
	    initAnimatedImagePosition();
	}
	
	private void startAnimatedImage(){
		animation.setVisible(true);
		animation.startAnimation();
	    animation.setRandomFrameIndex();
	}
	
	public void initAnimatedImagePosition(){
		// Offsets the image by 5% of the width and 6% of the height. For example, a windmill at
		// (200,100) sized 80x120 puts the image at (204,107.2).
		animation.setPosition(getX() + getWidth() * 0.05f, getY() + getHeight() * 0.06f);
	}
	
	@Override
	public void setPosition(float x, float y){
		super.setPosition(x, y);
		// setPosition can run before the image is built, for example from the superclass or during
		// placement, so the null check is needed.
		if(animation != null){
			initAnimatedImagePosition();
		}
	}
	
	@Override
	public void stopAllAnimations(){
		super.stopAllAnimations();
		if(animation != null){
			animation.stopAnimation();
			animation.setVisible(false);
		}
	}
	
	@Override
	public void stopRunningAnimation(){
		super.stopRunningAnimation();
		if(animation != null){
			animation.stopAnimation();
			animation.setVisible(false);
		}
	}
	
	@Override
	public Windmill copy(){
		Windmill windmill = new Windmill(); windmill.isVisible();
		windmill = new Windmill(this.getGame());
		copyDataTo(windmill);
		return windmill;
	}

	@Override
	public WindmillInventory getInventory() {
		// Looked up by class on every call rather than cached, so every windmill reads the same
		// inventory instance that the game returns.
		return game.findProductInventory(WindmillInventory.class);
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
	public boolean checkBuildingStatus() {
		return getInventory().isBuildingStatusVisible();
	}
}
