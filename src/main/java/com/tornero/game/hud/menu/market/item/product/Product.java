/*
 * Base for sellable products: subclasses name the inventory a product goes to, and
 * moveToDestination adds units to it by id. By default the sell price is the stored coin sell
 * price times the quantity, and addStatsAction grants the product's experience to player progress.
 * Both take methods do nothing here; CompositeProduct overrides them to move the item and award
 * stats.
 */
package com.tornero.game.hud.menu.market.item.product;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;

public abstract class Product extends MarketItem {

	public Product() {
	}
	
	public Product(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
		super(game, picturePath, marketItemId);
	}
	
	public Product(MyGdxGame game, MarketItemId marketItemId) {
		super(game, marketItemId);
	}

	public abstract Inventory getDestinationInventory();

	public void take() {
	}

	public void take(ProductInventory sourceInventory) {
	}

	public void moveToDestination() {
		getDestinationInventory().addItem(getId(), 1);
	}
	
	public void moveToDestination(int quantity) {
		getDestinationInventory().addItem(getId(), quantity);
	}

	public int calculateSellPrice() {
		return getCoinsSellPrice();
	}

	public int calculateSellPrice(int quantity) {
		return calculateSellPrice() * quantity;
	}

	public void addStatsAction() {
		addExperience();
	}

	public void addExperience() {
		game.playerProgress.addExperience(getExperience());
	}
}
