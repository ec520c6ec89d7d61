/*
 * Defines the log pile supply made at the carpentry. It overrides registration so it goes only
 * into the full item map. It sets no making time or composition here and calls initReapItems
 * instead. Moving it out removes two BUILDING_LOG_PILE entries from the barn decoration inventory
 * and removes this product from an inventory. The carpentry inventory then rechecks its building
 * status.
 */
package com.tornero.game.hud.menu.market.item.product.carpentry;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.CarpentryInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.MarketItemId;

public class LogPileProduct extends CarpentryProduct {
	
	/**
	 * Package-private, unlike the other no-arg constructors, so only this package can create a
	 * bare instance.
	 */
	LogPileProduct() {
	}
	
	public LogPileProduct(MyGdxGame game) {
		super(game, MarketItemId.SUPPLY_LOG_PILE);
		initMarketItem(game);
	}
	
	@Override
	public void register(MarketItemManager marketItemManager) {
		MarketItemManager.instance.getAllMarketItems().put(getId(), this);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		// init main properties
		marketName = I18nLib.MARKET_ITEM_LOG_PILE;
		setName(GameLocalisation.instance.format(marketName));
		setPicturePath(MarketItemId.SUPPLY_LOG_PILE.getPicturePath());
		setMarketItemId(MarketItemId.SUPPLY_LOG_PILE);
		initReapItems();
		setCoinsSellPrice(200);
		setDiamondPrice(1);
		setExperience(8);
	}
	
	@Override
	public void moveToDestination() {
		// Takes a fixed 2 from the decoration stock on every move, then removes the product from
		// the carpentry inventory.
		game.getBarnDecorationInventory().removeItem(MarketItemId.BUILDING_LOG_PILE, 2);
		getSourceInventory().removeItem(this);
		getSourceInventory().checkBuildingStatus();
	}

	@Override
	public void moveToDestination(ProductInventory destinationInventory) {
		game.getBarnDecorationInventory().removeItem(MarketItemId.BUILDING_LOG_PILE, 2);
		// Removes the product from the inventory passed in, but still rechecks the carpentry
		// source afterwards.
		destinationInventory.removeItem(this);
		getSourceInventory().checkBuildingStatus();
	}
	
	/**
	 * Returns the flat 200 coins set in initMarketItem instead of a computed price.
	 */
	@Override
	public int calculateSellPrice() {
		return getCoinsSellPrice();
	}
	
	@Override
	public ProductInventory getSourceInventory() {
		return game.findProductInventory(CarpentryInventory.class);
	}
	
	@Override
	public Inventory getDestinationInventory() {
		return game.getBarnDecorationInventory();
	}
}
