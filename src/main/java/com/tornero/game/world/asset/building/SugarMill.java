/*
 * Defines the sugar mill building, which is tied to the game-wide sugar mill inventory and
 * animated only through its animation cache, with no separate overlay image. initialize installs
 * the cache and the HUD scene item. placeOnGrid creates the status sign on first placement and
 * resumes the running animation while the inventory still has items in progress. Status checks and
 * status refreshes are both delegated to that inventory.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.SugarMillInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.world.asset.building.animation.SugarMillAnimationCache;
import com.tornero.game.world.asset.building.status.SugarMillBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.List;

public class SugarMill extends Building implements InventoryStorage<SugarMillInventory> {
	
	public SugarMill() {
	}
	
	public SugarMill(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_SUGAR_MILL), 5, 5);
	}

	@Override
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_SUGAR_MILL));
		super.initialize(game);
		
		// The cache has to exist before playRunningAnimation, which reads the RUNNING animation
		// from it.
		setAnimationCache(new SugarMillAnimationCache(this));
		
		isSellable = false;
		
		List<SceneItem> sceneItems = new ArrayList<>();
		sceneItems.add(SceneItem.HUD_SUGAR_MILL);
		setSceneItems(sceneItems);
		
		isSellable = false;
	}

	@Override
	public void placeOnGrid(IsoGrid grid, GridPoint2 gridPoint, boolean allowOnWater) {
		super.placeOnGrid(grid, gridPoint, allowOnWater);
		
		if(status == null) {
			// The status sign is created only on the first placement, and the current position is
			// then re-applied.
			status = new SugarMillBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
			setPosition(getX(), getY());
		}
		
		// Running resumes on placement only when the inventory counts at least one item still
		// being made.
		if(getInventory().countStillMaking() > 0) {
			playRunningAnimation();
		}
	}
	
	@Override
	public void playRunningAnimation() {
		Animation anim = getAnimationCache().getAnimation(AnimationId.RUNNING.toString());
		// The animation is switched and started only when RUNNING is not already current, so
		// repeated calls leave a running mill untouched.
		if(anim != getCurrentAnimation()) {
			setCurrentAnimation(anim);
			getCurrentAnimation().startAnimation();
		}
	}
	
	@Override
	public SugarMillInventory getInventory() {
		// Looked up by class each time, so every sugar mill shares the game's one inventory.
		return game.findProductInventory(SugarMillInventory.class);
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
	public SugarMill copy() {
		new SugarMill().isVisible();
		SugarMill cloneBuilding = new SugarMill(getGame());
		// copyDataTo transfers this mill's data onto the new instance created on the same game.
		copyDataTo(cloneBuilding);
		return cloneBuilding;
	}
}
