/*
 * Base class for items made at the forge. It binds the shared composite-product behaviour to
 * forge-specific targets: the manager's forge item map, ForgeInventory as the ingredient source,
 * the barn supplies inventory as destination, and the Forge building animation. finishMaking
 * completes the item through the superclass, refreshes the forge HUD slot list, then stops the
 * animation.
 */
package com.tornero.game.hud.menu.market.item.product.mining;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.ForgeInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.forge.ForgeScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.world.asset.building.mining.Forge;

public class ForgeProduct extends CompositeProduct {

	public static final String TAG = "ForgeProduct";

	public ForgeProduct() {
		super();
	}
	
	public ForgeProduct(MyGdxGame game, MarketItemId id) {
		super(game, id);
	}
	
	public ForgeProduct(MyGdxGame game, PicturePath picturePath, MarketItemId id) {
		super(game, picturePath, id);
	}
	
	@Override
	public void register(MarketItemManager itemManager) {
		// Keyed by getId(), so registering another item with the same id replaces the earlier one
		// in the forge map.
		itemManager.getAllForgeMarketItems().put(getId(), this);
	}
	
	@Override
	public void finishMaking() {
		// Runs before the slot list refresh, so the list reflects what the superclass changed. The
		// HUD_FORGE scene is cast to ForgeScene, so a different scene type there would throw
		// ClassCastException.
		super.finishMaking();
		((ForgeScene) game.director.getScene(SceneItem.HUD_FORGE)).getInventoryMenu().getInventorySlotList().updateInventory();
		
		stopBuildingAnimation();
	}
	
	@Override
	public void startBuildingAnimation() {
		// Forge.class selects which building type the shared helper animates.
		startBuildingAnimation(Forge.class);
	}
	
	@Override
	public void stopBuildingAnimation() {
		stopBuildingAnimation(Forge.class);
	}

	@Override
	public ForgeProduct copy() {
		// Only the game and market item id carry over. All other values come from the two-argument
		// constructor.
		return new ForgeProduct(game, this.getMarketItemId());
	}
	
	/**
	 * @return the corresponding {@link ForgeInventory}.
	 */
	@Override
	public ProductInventory getSourceInventory() {
		// Finds the game's product inventory by the ForgeInventory class.
		return game.findProductInventory(ForgeInventory.class);
	}
	
	/**
	 * @return the corresponding {@link BarnSuppliesInventory}.
	 */
	@Override
	public Inventory getDestinationInventory() {
		// Finished forge goods go to the supplies inventory, whereas loom goods go to the barn
		// inventory.
		return game.getBarnSuppliesInventory();
	}
	
}
