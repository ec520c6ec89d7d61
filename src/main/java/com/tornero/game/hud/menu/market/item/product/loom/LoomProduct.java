/*
 * Base class for items crafted at the loom. It ties the shared composite-product behaviour to
 * loom-specific targets: the manager's loom product map, the LoomInventory as source, the barn
 * inventory as destination, and the Loom building animation. When making ends, finishMaking lets
 * the superclass complete the item, then refreshes the loom HUD slot list and stops the animation.
 */
package com.tornero.game.hud.menu.market.item.product.loom;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.LoomInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.loom.LoomScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.world.asset.building.Loom;

public class LoomProduct extends CompositeProduct {

	public static final String TAG = "LoomProduct";

	public LoomProduct() {
		super();
	}
	
	public LoomProduct(MyGdxGame game, MarketItemId id) {
		super(game, id);
	}
	
	public LoomProduct(MyGdxGame game, PicturePath picturePath, MarketItemId id) {
		super(game, picturePath, id);
	}
	
	@Override
	public void register(MarketItemManager itemManager) {
		// Entries are keyed by getId(), so a later item with the same id replaces the earlier one
		// in this map.
		itemManager.getAllLoomProductsMarketItems().put(getId(), this);
	}
	
	@Override
	public void finishMaking() {
		// Runs before the refresh, so the slot list shows whatever the superclass changed. The
		// scene under HUD_LOOM is cast to LoomScene, so any other scene type stored there would
		// throw ClassCastException.
		super.finishMaking();
		((LoomScene) game.director.getScene(SceneItem.HUD_LOOM)).getInventoryMenu().getInventorySlotList().updateInventory();
		
		stopBuildingAnimation();
	}
	
	@Override
	public void startBuildingAnimation() {
		// Passing Loom.class tells the shared helper which building type to animate.
		startBuildingAnimation(Loom.class);
	}
	
	@Override
	public void stopBuildingAnimation() {
		stopBuildingAnimation(Loom.class);
	}

	@Override
	public LoomProduct copy() {
		// Keeps only the game and the market item id. Recipe, prices and timing are whatever the
		// two-argument constructor sets.
		return new LoomProduct(game, this.getMarketItemId());
	}
	
	/**
	 * @return the corresponding {@link LoomInventory}.
	 */
	@Override
	public ProductInventory getSourceInventory() {
		// Finds the game's product inventory by the LoomInventory class.
		return game.findProductInventory(LoomInventory.class);
	}
	
	/**
	 * @return the corresponding {@link BarnInventory}.
	 */
	@Override
	public Inventory getDestinationInventory() {
		return game.getBarnInventory();
	}
	
}
