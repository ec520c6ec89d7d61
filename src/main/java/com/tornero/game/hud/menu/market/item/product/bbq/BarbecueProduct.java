/*
 * Base for every product made at the barbecue. Each instance is filed in the manager's barbecue
 * map under its id. The barbecue product inventory is the source and the barn inventory is the
 * destination. When making ends, the parent's finishing step runs first. Then the barbecue HUD's
 * slot list is refreshed and the Barbecue building's animation is stopped. The animation hooks
 * only hand the Barbecue class to the parent's generic versions.
 */
package com.tornero.game.hud.menu.market.item.product.bbq;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.BarbecueInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.barbecue.BarbecueScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.world.asset.building.Barbecue;

public class BarbecueProduct extends CompositeProduct {

	public static final String TAG = "BarbecueProduct";

	public BarbecueProduct() {
	}

	public BarbecueProduct(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
		super(game, picturePath, marketItemId);
	}

	public BarbecueProduct(MyGdxGame game, MarketItemId marketItemId) {
		super(game, marketItemId);
	}

	@Override
	public void register(MarketItemManager marketItemManager) {
		// Puts the item in the barbecue map only, keyed by id. A later item with the same id
		// replaces the earlier one.
		marketItemManager.getAllBarbecueProductsMarketItems().put(getId(), this);
	}
	
	@Override
	public void finishMaking() {
		super.finishMaking();
		// update inventory layout
		((BarbecueScene) game.director.getScene(SceneItem.HUD_BARBEQUE)).getInventoryMenu().getInventorySlotList()
				.updateInventory();
		stopBuildingAnimation();
	}
	
	@Override
	public void startBuildingAnimation() {
		startBuildingAnimation(Barbecue.class);
	}

	@Override
	public void stopBuildingAnimation() {
		stopBuildingAnimation(Barbecue.class);
	}
	
	@Override
	public BarbecueProduct copy() {
		// Returns a plain BarbecueProduct holding only the id. Each recipe subclass overrides copy
		// to get its own type back.
		return new BarbecueProduct(game, getMarketItemId());
	}

	@Override
	public ProductInventory getSourceInventory() {
		return game.findProductInventory(BarbecueInventory.class);
	}
	
	@Override
	public Inventory getDestinationInventory() {
		return game.getBarnInventory();
	}
}
