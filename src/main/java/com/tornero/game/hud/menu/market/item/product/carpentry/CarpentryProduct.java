/*
 * Base for goods made at the carpentry. The carpentry product inventory is the source and the barn
 * supplies inventory is the destination. Each instance is registered in two places: the carpentry
 * map of the manager passed in, and the full item map of the shared MarketItemManager instance.
 * Finishing runs the parent step, then refreshes the carpentry HUD's slot list and stops the
 * Carpentry building animation. The start and stop hooks pass the Carpentry class to the parent's
 * generic versions.
 */
package com.tornero.game.hud.menu.market.item.product.carpentry;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.CarpentryInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.carpentry.CarpentryScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.world.asset.building.carpentry.Carpentry;

public class CarpentryProduct extends CompositeProduct {

	public static final String TAG = "CarpentryProduct";

	public CarpentryProduct() {
	}

	public CarpentryProduct(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
		super(game, picturePath, marketItemId);
	}

	public CarpentryProduct(MyGdxGame game, MarketItemId marketItemId) {
		super(game, marketItemId);
	}

	@Override
	public void register(MarketItemManager marketItemManager) {
		// Both puts are keyed by id, so registering again under the same id replaces the entry in
		// each map.
		marketItemManager.getAllCarpentryMarketItems().put(getId(), this);
		MarketItemManager.instance.getAllMarketItems().put(getId(), this);
	}
	
	@Override
	public void finishMaking() {
		super.finishMaking();
		// update inventory layout
		((CarpentryScene) game.director.getScene(SceneItem.HUD_CARPENTRY)).getInventoryMenu().getInventorySlotList()
				.updateInventory();
		stopBuildingAnimation();
	}
	
	@Override
	public void startBuildingAnimation() {
		startBuildingAnimation(Carpentry.class);
	}

	@Override
	public void stopBuildingAnimation() {
		stopBuildingAnimation(Carpentry.class);
	}
	
	@Override
	public CarpentryProduct copy() {
		// Builds a plain CarpentryProduct with only the id. Planks, WoodBeams and WoodPanels each
		// override copy to return their own type.
		return new CarpentryProduct(game, getMarketItemId());
	}

	@Override
	public ProductInventory getSourceInventory() {
		return game.findProductInventory(CarpentryInventory.class);
	}
	
	@Override
	public Inventory getDestinationInventory() {
		return game.getBarnSuppliesInventory();
	}
}
