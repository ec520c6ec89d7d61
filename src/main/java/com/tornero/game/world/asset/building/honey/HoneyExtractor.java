/*
 * A 5 by 5 building that produces honey through a product inventory held by the game rather than
 * by the building. Each inventory call looks that inventory up by class, so status checks and the
 * running animation follow whatever the shared inventory holds. Placing it creates a ready-sign
 * status the first time and resumes the running animation when products are still in progress.
 */
package com.tornero.game.world.asset.building.honey;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.HoneyExtractorInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.asset.building.InventoryStorage;
import com.tornero.game.world.asset.building.animation.HoneyExtractorAnimationCache;
import com.tornero.game.world.asset.building.status.HoneyBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.List;

public class HoneyExtractor extends Building implements InventoryStorage<HoneyExtractorInventory> {

	public HoneyExtractor() { super(); }
	
	public HoneyExtractor(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_HONEY_EXTRACTOR), 5, 5);
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_HONEY_EXTRACTOR));
		super.initialize(game);
		setAnimationCache(new HoneyExtractorAnimationCache(this));
		List<SceneItem> sceneItems = new ArrayList<SceneItem>();
		sceneItems.add(SceneItem.HUD_HONEY_EXTRACTOR);
		setSceneItems(sceneItems);
		// Cannot be sold; its scene items open the honey extractor HUD.
		isSellable = false;
	}
	
	@Override
	public void placeOnGrid(IsoGrid grid, GridPoint2 position, boolean isDragging) {
		super.placeOnGrid(grid, position, isDragging);
		if(status == null) {
			status = new HoneyBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
			setPosition(getX(), getY());
		}
		// Restores the running animation after placement if at least one product is still being
		// made.
		if(getInventory().countStillMaking() > 0) {
			playRunningAnimation();
		}
	}

	@Override
	public HoneyExtractorInventory getInventory() {
		// The cast relies on the game returning a HoneyExtractorInventory for this class key.
		return (HoneyExtractorInventory) game.findProductInventory(HoneyExtractorInventory.class);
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
	public HoneyExtractor copy() {
		HoneyExtractor originalBuilding = new HoneyExtractor();
		boolean isVisible = originalBuilding.isVisible();
		HoneyExtractor copiedBuilding = new HoneyExtractor(this.getGame());
		copyDataTo(copiedBuilding);
		return copiedBuilding;
	}
	
}
