/*
 * Defines the manor building, whose goods live in the game-wide cooking inventory; the manor looks
 * that inventory up on each access instead of holding it. initialize must run before placeOnGrid,
 * because it fills customizeShape1 and the scene items. Placing the manor on the grid creates the
 * status sign once, restarts the looping running image if the inventory still has items in
 * progress, and switches to the customized shape when that customization is built. setPosition
 * keeps the running image and the balloon image aligned with the building whenever it moves, and
 * the stop methods stop and hide the running image.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.data.inventory.product.CookingInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.asset.building.status.ManorBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Manor extends Building implements InventoryStorage<CookingInventory> {

	public enum AnimationId {
		RUNNING
	}
	
	/**
	 * Alternative shape made from the first manor customization's picture; it becomes the current
	 * shape only while that customization reports it is built.
	 */
	public IsoGridObjectShape customizeShape1;
	
	/**
	 * Looping running image, null until addAnimatedImage first builds it and reused on every later
	 * run.
	 */
	public AnimatedImage animation;
	public Image balloonGroup1;
	
	public Manor() {
	}
	
	public Manor(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_MANOR), 10, 10);
	}

	@Override
	public CookingInventory getInventory() {
		// The inventory is looked up by class on every call, so all manors share the one cooking
		// inventory held by the game.
		return game.findProductInventory(CookingInventory.class);
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		// The market item is set first so it is already in place when super.initialize runs.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_MANOR));
		
		super.initialize(game);
		isMovable = false;
		
		List<SceneItem> sceneItems = new ArrayList<>();
		sceneItems.add(SceneItem.HUD_MANOR);
		setSceneItems(sceneItems);
		
		isSellable = false;
		
		// The game must provide its first manor customization inventory here; the shape is created
		// even when that customization is not built yet.
		customizeShape1 = IsoGridObjectShape.createShape(game.getManorCustomization1Inventory().picturePath, this);
	}

	@Override
	public void placeOnGrid(IsoGrid grid, GridPoint2 gridPoint, boolean allowOnWater) {
		super.placeOnGrid(grid, gridPoint, allowOnWater);

		// The status sign is created only on the first placement; re-applying the current position
		// then runs this class's setPosition, which realigns any running or balloon image.
		if(status == null) {
			status = new ManorBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
			setPosition(getX(), getY());
		}
		
		// Placement restores the running image only while the cooking inventory still counts items
		// being made.
		if(getInventory().countStillMaking() > 0) {
			playRunningAnimation();
		}
		
		updateToCustomization();
	}
	
	public void playBalloonAnimation() {
		// Each call builds a new balloon image the size of the building and replaces the previous
		// reference, then hands it to the animation factory to play against this manor.
		balloonGroup1 = new Image(game, TextureAtlases.SCORE_UI, PicturePath.BALLOONS.picturePath, getWidth(), getHeight(), false);
		initImagePosition();
		game.animationFactory.playBalloonAnimation(this, balloonGroup1);
	}
	
	public void initImagePosition() {
		balloonGroup1.setPosition(getX(), getY());
	}
	
	@Override
	public void playRunningAnimation() {
		// Both branches end by starting the image; only the first one also builds it.
		if(animation == null) {
			addAnimatedImage();
			startAnimatedImage();
		} else {
			startAnimatedImage();
		}
	}

	public void addAnimatedImage() {
		if(animation == null) {
			LinkedHashMap<Integer, AnimatedImageFrame> frames = new LinkedHashMap<>();
			// Builds frames 1 to 26 from the manor running picture path, keyed by each frame's own
			// index and kept in insertion order by the LinkedHashMap.
			for(int index = 1; index <= 26; index++) {
				if(index == 27) {
					AnimatedImageFrame frame27 = AnimatedImageFrame.createFrame(index, 22, PicturePath.BUILDING_MANOR);
					frames.put(frame27.frameIndex, frame27);
				} else {
					AnimatedImageFrame frame = AnimatedImageFrame.createFrame(index, PicturePath.BUILDING_MANOR_RUNNING);
					frames.put(frame.frameIndex, frame);
				}
			}
			animation = new AnimatedImage(game, 0.041f, frames);
			animation.setPlayMode(AnimationPlayMode.LOOP);
			animation.setId(Building.AnimationId.RUNNING.toString());
			addActor(animation);
		}
		// Size and position are reapplied on every call, even when the image already exists, so
		// the image follows the building's current size.
		animation.setSize(getWidth() * 1f, getHeight() * 1f);
		initAnimatedImagePosition();
	}
	
	private void startAnimatedImage() {
		animation.setVisible(true);
		animation.startAnimation();
		// Playback starts from a random frame rather than the first one.
		animation.setRandomFrameIndex();
	}

	public void initAnimatedImagePosition() {
		// The image is shifted right by 1% of the building width, so a manor 200 units wide draws
		// it 2 units to the right of x.
		animation.setPosition(getX() + getWidth() * 0.01f, getY());
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		
		// Both images stay null until first used, so each one is moved only once it exists.
		if(animation != null) {
			initAnimatedImagePosition();
		}
		
		if(balloonGroup1 != null) {
			initImagePosition();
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
		super.stopRunningAnimation();
		
		// The image is hidden as well as stopped, so no frozen frame stays on screen.
		if(animation != null) {
			animation.stopAnimation();
			animation.setVisible(false);
		}
		// The customized shape is re-applied after stopping, when that customization is built.
		updateToCustomization();
	}
	
	private void updateToCustomization() {
		if(game.getManorCustomization1Inventory().isBuild()) {
			setCurrentShape(customizeShape1);
			customizeShape1.updateBounds();
		}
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
	public Manor copy() {
		new Manor().isVisible();
		Manor cloneBuilding = new Manor(getGame());
		// copyDataTo transfers this manor's data onto the fresh instance created on the same game.
		copyDataTo(cloneBuilding);
		return cloneBuilding;
	}
}
