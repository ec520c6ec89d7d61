/*
 * Groups the soup recipes as composite products cooked in the soup kitchen. They register in the
 * manager's soup map, draw at 70% size, take ingredients from the soup kitchen inventory, and
 * deliver to the barn. When making ends, the soup kitchen HUD's inventory slots are refreshed and
 * the kitchen animation stops.
 */
package com.tornero.game.hud.menu.market.item.product.soup;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.data.inventory.product.SoupKitchenInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.soup_kitchen.SoupKitchenScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.building.SoupKitchen;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;

public class SoupProduct extends CompositeProduct {

	public SoupProduct() { super(); }

	public SoupProduct(MyGdxGame game, MarketItemId marketItemId) {
		super(game, marketItemId);
	}

	public SoupProduct(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
		super(game, picturePath, marketItemId);
	}

	@Override
	public void register(MarketItemManager itemMan) {
		// Keys the soup map by getId(), so each recipe can be looked up by its id.
		itemMan.getAllSoupMarketItems().put(getId(), this);
	}

	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// Runs after super.setUpActor so that the image already has its size; a 100 by 80 image
		// becomes 70 by 56.
		getImage().setSize(0.7f * getImage().getWidth(), 0.7f * getImage().getHeight());
	}

	@Override
	public void finishMaking() {
		super.finishMaking();
		// The cast expects the scene stored under HUD_SOUP_KITCHEN to be a SoupKitchenScene.
		SoupKitchenScene scene = (SoupKitchenScene) game.director.getScene(SceneItem.HUD_SOUP_KITCHEN);
		scene.getInventoryMenu().getInventorySlotList().updateInventory();
		stopBuildingAnimation();
	}

	@Override
	public SoupProduct copy() {
		// Copies picture, id, name key, timing, made flag, experience and prices onto a new
		// SoupProduct; the recipe subclasses override this method.
		SoupProduct copy = new SoupProduct(game, this.picture, this.getMarketItemId());

		copy.marketName = this.marketName;
		copy.setTimeToMake(this.getTimeToMake());
		copy.setRemainingTimeToMake(this.getRemainingTimeToMake());
		copy.setIsMade(this.isMade());
		copy.setExperience(this.getExperience());
		copy.setDiamondPrice(this.getDiamondPrice());
		copy.setCoinsSellPrice(this.getCoinsSellPrice());
		copy.setCoinsBuyPrice(this.getCoinsBuyPrice());
		return copy;
	}

	@Override
	public void startBuildingAnimation() {
		startBuildingAnimation(SoupKitchen.class);
	}

	@Override
	public void stopBuildingAnimation() {
		stopBuildingAnimation(SoupKitchen.class);
	}

	@Override
	public ProductInventory getSourceInventory() {
		return game.findProductInventory(SoupKitchenInventory.class);
	}

	@Override
	public Inventory getDestinationInventory() {
		return  game.getBarnInventory();
	}
}
