/*
 * Base for the pottery items made at the ceramic atelier: it registers them in the manager's
 * pottery map, takes production slots from the ceramic atelier inventory, sends finished items to
 * the barn and drives the CeramicAtelier building animation. Finishing runs the CompositeProduct
 * step, refreshes the ceramic atelier HUD slot list and then stops the animation.
 */
package com.tornero.game.hud.menu.market.item.product.pottery;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.CeramicAtelierInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.ceramic_atelier.CeramicAtelierScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.world.asset.building.CeramicAtelier;

public class PotteryProduct extends CompositeProduct {
	
	public static final String TAG = "PotteryProduct";
	
	public PotteryProduct() {
		super();
	}
	
	public PotteryProduct(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
		super(game, picturePath, marketItemId);
	}
	
	public PotteryProduct(MyGdxGame game, MarketItemId marketItemId) {
		super(game, marketItemId);
	}

	@Override
	public void register(MarketItemManager marketItemManager) {
		// A later item with the same id overwrites the earlier entry.
		marketItemManager.getAllPotteryMarketItems().put(getId(), this);
	}
	
	@Override
	public void finishMaking() {
		super.finishMaking();
		
		// Throws ClassCastException if the scene stored under HUD_CERAMIC_ATELIER is not a
		// CeramicAtelierScene.
		CeramicAtelierScene ceramicAtelierScene = (CeramicAtelierScene)
				game.director.getScene(SceneItem.HUD_CERAMIC_ATELIER);
		ceramicAtelierScene.getInventoryMenu().getInventorySlotList().updateInventory();
		
		stopBuildingAnimation();
	}
	
	@Override
	public void startBuildingAnimation() {
		super.startBuildingAnimation(CeramicAtelier.class);
	}

	@Override
	public void stopBuildingAnimation() {
		super.stopBuildingAnimation(CeramicAtelier.class);
	}

	@Override
	public PotteryProduct copy() {
		// Copies only the id; this constructor does not itself run initMarketItem, so name, timing
		// and composition are not set here.
		return new PotteryProduct(game, getMarketItemId());
	}
	
	@Override
	public ProductInventory getSourceInventory() {
		return game.findProductInventory(CeramicAtelierInventory.class);
	}

	@Override
	public Inventory getDestinationInventory() {
		return game.getBarnInventory();
	}

}
