/*
 * Base for sugar-mill products. register files each item in the manager's sugar map, ingredients
 * are drawn from the sugar mill's product inventory, and results go to the barn. finishMaking runs
 * the inherited finishing step, refreshes the sugar mill HUD's inventory slots, and then stops the
 * mill's building animation.
 */
package com.tornero.game.hud.menu.market.item.product.sugar;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.data.inventory.product.SugarMillInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.sugarmill.SugarMillScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.world.asset.building.SugarMill;

public class Sugar extends CompositeProduct {
	public static final String TAG = "Sugar";

	public Sugar() {

	}

	public Sugar(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
		super(game, picturePath, marketItemId);
	}

	public Sugar(MyGdxGame game, MarketItemId marketItemId) {
		super(game, marketItemId);
	}
	

	@Override
	public void register(MarketItemManager mk) {
		// Keyed by getId(), so a later item with the same id takes the place of an earlier one in
		// that map.
		mk.getAllSugarMarketItems().put(getId(), this);
	}

	@Override
	public void finishMaking() {
		// The scene registered under HUD_SUGAR_MILL is cast to SugarMillScene, so it must be of
		// that type or this throws ClassCastException.
		super.finishMaking();
		((SugarMillScene) game.director
				.getScene(SceneItem.HUD_SUGAR_MILL))
				.getInventoryMenu()
				.getInventorySlotList()
				.updateInventory();
		stopBuildingAnimation();
	}
	
	@Override
	public void startBuildingAnimation() {
		// The SugarMill class tells the shared helper which building's animation to start, so all
		// sugar products animate the same building type.
		startBuildingAnimation(SugarMill.class);
	}
	
	@Override
	public void stopBuildingAnimation() {
		stopBuildingAnimation(SugarMill.class);
	}

	@Override
	public Sugar copy() {
		// Only the game and the market item id are passed on, so the copy goes through the
		// two-argument constructor and gets no picture path argument.
		return new Sugar(game, getMarketItemId());
	}

	@Override
	public ProductInventory getSourceInventory() {
		return game.findProductInventory(SugarMillInventory.class);
	}

	@Override
	public Inventory getDestinationInventory() {
		return game.getBarnInventory();
	}

}
