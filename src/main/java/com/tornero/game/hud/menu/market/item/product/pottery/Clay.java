/*
 * Defines clay as a plain Product rather than a composite one. It has a coin sell price, registers
 * in the manager's general item map, yields one clay when reaped and is stored in the barn.
 */
package com.tornero.game.hud.menu.market.item.product.pottery;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.util.PairOrder;

public class Clay extends Product {
	
	/**
	 * Package-private, so only classes in this package can build an unconfigured Clay.
	 */
	Clay() {
		super();
	}
	
	public Clay(MyGdxGame game) {
		super(game, MarketItemId.PRODUCT_CLAY);
		initMarketItem(game);
	}
			
	@Override
	public void register(MarketItemManager marketItemManager) {
		MarketItemManager.instance.getAllMarketItems().put(getId(), this);
	}

	@Override
	public void initReapItems() {
		super.initReapItems();
		// super.initReapItems runs first, so this clay entry is appended after whatever the parent
		// sets up.
		getReapItems().add(new PairOrder(MarketItemId.PRODUCT_CLAY, 1));
	}
		
	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_CLAY;
		setName(GameLocalisation.instance.format(marketName));
		setPicturePath(MarketItemId.PRODUCT_CLAY.getPicturePath());
		
		setMarketItemId(MarketItemId.PRODUCT_CLAY);
		this.initReapItems();
		
		setCoinsSellPrice(380);
		setDiamondPrice(1);
		
		setExperience(8);
	}
	
	@Override
	public Inventory getDestinationInventory() {
		return game.getBarnInventory();
	}

}
