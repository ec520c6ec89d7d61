/*
 * Barn-stored market product. The game constructor passes the medal id to the parent, then
 * initMarketItem fills in the localised name, the picture, a 1000-coin sell price, a 20-diamond
 * price and 8 experience, and marks the medal sellable.
 */
package com.tornero.game.hud.menu.market.item.product.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.Product;

public class Medal extends Product {

	/**
	 * Leaves every market field unset, because initMarketItem is not called here.
	 */
	public Medal() {
		
	}
	
	public Medal(MyGdxGame game) {
		
		super(game, MarketItemId.PRODUCT_MEDAL);
		
		initMarketItem(game);
	}

	@Override
	public Inventory getDestinationInventory() {
		return game.getBarnInventory();
	}

	@Override
	public void initMarketItem(MyGdxGame game) {		
		
		marketName = I18nLib.MARKET_ITEM_MEDAL;
		setName(GameLocalisation.instance.format(marketName));		
		setMarketItemId(MarketItemId.PRODUCT_MEDAL);
		// The picture path comes from the id set just above, so that call must come first.
		setPicturePath(
				this.getMarketItemId().getPicturePath());
		       
		isSellableInMarket = true;
		setCoinsSellPrice(1000);
		setDiamondPrice(20);		
		setExperience(8);		
	}		
}
