/*
 * Base for every jam recipe, tying it to the jam maker building, the jam maker inventory as its
 * source and the barn as its destination. Recipes register in the market manager's jam collection
 * under their id. When making finishes, the shared CompositeProduct step runs, the jam maker HUD
 * slot list is refreshed and the building's animation stops.
 */
package com.tornero.game.hud.menu.market.item.product.jam;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.JamMakerInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.jam.JamMakerScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.world.asset.building.JamMaker;

public class Jam extends CompositeProduct{
	
	public static final String TAG = "Jam";
	
	public Jam() {};

	public Jam(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
		super(game, picturePath, marketItemId);
	}
	
	public Jam(MyGdxGame game, MarketItemId id) {
		super(game, id);
	}

	@Override
	public void register(MarketItemManager m) {
		// Entries are keyed by getId(), so two recipes with the same id would share one key.
		m.getAllJamMarketItems().put(getId(), this);
	}

	@Override
	public void finishMaking() {
		// The superclass step comes first so the refreshed slot list reflects its inventory
		// changes. The cast throws if the scene stored under HUD_JAM_MAKER is not a JamMakerScene.
		super.finishMaking();
		((JamMakerScene)game.director.getScene(SceneItem.HUD_JAM_MAKER)).getInventoryMenu().getInventorySlotList().updateInventory();
		stopBuildingAnimation();
	}
	
	@Override
	public void startBuildingAnimation(){
		// Passing JamMaker.class picks which building type animates for any jam recipe.
		startBuildingAnimation(JamMaker.class);
	}
	
	@Override
	public void stopBuildingAnimation(){
		stopBuildingAnimation(JamMaker.class);
	}

	@Override
	public Jam copy() {
		return new Jam(game, getMarketItemId());
	}

	@Override
	public ProductInventory getSourceInventory() {
		return game.findProductInventory(JamMakerInventory.class);
	}

	@Override
	public Inventory getDestinationInventory() {
		return game.getBarnInventory();
	}
	
}
