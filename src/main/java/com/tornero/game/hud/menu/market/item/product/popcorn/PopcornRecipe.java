/*
 * Base for the popcorn recipes: it registers items in the manager's popcorn map, takes production
 * slots from the popcorn machine inventory, sends finished goods to the barn and drives the
 * PopcornMachine building animation. When making ends it runs the CompositeProduct step, refreshes
 * the popcorn machine HUD slot list and then stops the animation.
 */
package com.tornero.game.hud.menu.market.item.product.popcorn;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.PopcornMachineInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.popcorn.PopcornMachineScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.world.asset.building.PopcornMachine;

public class PopcornRecipe extends CompositeProduct {
	
	public static final String TAG = "PopcornRecipe";
	
	public PopcornRecipe() {
		super();
	}
	
	public PopcornRecipe(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
		super(game, picturePath, marketItemId);
	}
	
	public PopcornRecipe(MyGdxGame game, MarketItemId marketItemId) {
		super(game, marketItemId);
	}

	@Override
	public void register(MarketItemManager marketItemManager) {
		// Keyed by getId(), so a second item with the same id replaces the first.
		marketItemManager.getAllPopcornMarketItems().put(getId(), this);	
	}
	
	@Override
	public void finishMaking() {
		super.finishMaking();
		
		// The cast fails with ClassCastException if the scene under HUD_POPCORN_MACHINE is of
		// another type.
		PopcornMachineScene popcornScene = (PopcornMachineScene)
				game.director.getScene(SceneItem.HUD_POPCORN_MACHINE);
		popcornScene.getInventoryMenu().getInventorySlotList().updateInventory();
		
		stopBuildingAnimation();
	}
	
	@Override
	public void startBuildingAnimation() {
		super.startBuildingAnimation(PopcornMachine.class);
	}
	
	@Override
	public void stopBuildingAnimation() {
		super.stopBuildingAnimation(PopcornMachine.class);
	}

	@Override
	public PopcornRecipe copy() {
		// Keeps only the id; unlike the subclass copies, this constructor does not itself call
		// initMarketItem.
		return new PopcornRecipe(game, getMarketItemId());
	}

	@Override
	public ProductInventory getSourceInventory() {
		return game.findProductInventory(PopcornMachineInventory.class);
	}

	@Override
	public Inventory getDestinationInventory() {
		return game.getBarnInventory();
	}
	
}
