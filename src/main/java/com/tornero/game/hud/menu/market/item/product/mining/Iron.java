/*
 * Defines iron as a forge-side item that is reaped rather than made from a recipe. initMarketItem
 * sets its name and picture, fills the reap list with one unit of iron, and sets a coin sell price
 * of 50. It registers in the general market item map, and its sell price is that stored value.
 */
package com.tornero.game.hud.menu.market.item.product.mining;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.ForgeInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

public class Iron extends ForgeProduct {

	/**
	 * This package-private constructor sets none of the item's values.
	 */
	Iron() {
		
	}
	
	public Iron(MyGdxGame game) {
		super(game, MarketItemId.SUPPLY_IRON);
        this.initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(final MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_IRON;
		setName(GameLocalisation.instance.format(marketName));
		// Takes the picture straight from the SUPPLY_IRON constant, before setMarketItemId runs.
		setPicturePath(MarketItemId.SUPPLY_IRON.getPicturePath());
		setMarketItemId(MarketItemId.SUPPLY_IRON);
		// Dispatches to the override below, which appends to the list left by the superclass
		// initialisation.
		initReapItems();
		setCoinsSellPrice(50);
		setDiamondPrice(1);
		setExperience(8);
	}
	
	@Override
	public void register(MarketItemManager itemManager) {
		// Uses the MarketItemManager.instance singleton and its general map, not the passed
		// manager or its forge map.
		MarketItemManager.instance.getAllMarketItems().put(getId(), this);
	}
	
	@Override
	public void initReapItems() {
		super.initReapItems();
		// Each reap yields one SUPPLY_IRON. It is added after super.initReapItems, so the
		// superclass setup runs first.
		getReapItems().add(new PairOrder(MarketItemId.SUPPLY_IRON, 1));
	}
	
	@Override
	public int calculateSellPrice() {
		// Returns the stored coin price as is; after initMarketItem this is 50.
		return this.getCoinsSellPrice();
	}
	
	/**
	 * @return the corresponding {@link ForgeInventory}.
	 */
	@Override
	public ProductInventory getSourceInventory() {
		return game.findProductInventory(ForgeInventory.class);
	}
	
	/**
	 * @return the corresponding {@link BarnSuppliesInventory}.
	 */
	@Override
	public Inventory getDestinationInventory() {
		// Reaped iron goes to the barn supplies inventory, the same destination ForgeProduct uses.
		return game.getBarnSuppliesInventory();
	}
	
}
