/*
 * Product that sends its units to the game's barn inventory, so both moveToDestination variants
 * add there.
 */
package com.tornero.game.hud.menu.market.item.product;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.hud.menu.market.MarketItemId;

public abstract class SimpleProduct extends Product {

	public SimpleProduct() {
		super();
	}
	
	public SimpleProduct(MyGdxGame game, MarketItemId marketItemId) {
		super(game, marketItemId);
	}

	public SimpleProduct(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
		super(game, picturePath, marketItemId);
	}
	
	@Override
	public Inventory getDestinationInventory() {
		return game.getBarnInventory();
	}

}
