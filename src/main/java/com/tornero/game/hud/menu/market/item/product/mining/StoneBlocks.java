/*
 * Defines stone blocks as a product that is reaped, not crafted. It extends Product directly
 * rather than ForgeProduct, so it has no recipe, building animation or finish hook. initMarketItem
 * sets its name, picture, reap list, coin sell price and experience. It registers in the general
 * market item map and delivers to the barn supplies inventory.
 */
package com.tornero.game.hud.menu.market.item.product.mining;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.util.PairOrder;

public class StoneBlocks extends Product {
	
	/**
	 * This package-private constructor sets no item values.
	 */
	StoneBlocks() {
		
	}
	
	public StoneBlocks(MyGdxGame game) {
		super(game, MarketItemId.SUPPLY_STONE_BLOCKS);
        this.initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_STONE_BLOCKS;
		setName(GameLocalisation.instance.format(marketName));
		// Takes the picture from the SUPPLY_STONE_BLOCKS constant before the id setter runs.
		setPicturePath(MarketItemId.SUPPLY_STONE_BLOCKS.getPicturePath());
		setMarketItemId(MarketItemId.SUPPLY_STONE_BLOCKS);
		// Dispatches to the override below, which appends stone blocks to the list prepared by the
		// superclass.
		initReapItems();
		setCoinsSellPrice(50);
		setDiamondPrice(1);
		setExperience(8);
	}
	
	@Override
	public void register(MarketItemManager itemManager) {
		// Goes through the MarketItemManager.instance singleton and its general map, not the
		// passed manager.
		MarketItemManager.instance.getAllMarketItems().put(getId(), this);
	}
	
	@Override
	public void initReapItems() {
		super.initReapItems();
		// Each reap yields two SUPPLY_STONE_BLOCKS, where iron yields one.
		getReapItems().add(new PairOrder(MarketItemId.SUPPLY_STONE_BLOCKS, 2));
	}

	/**
	 * @return the corresponding {@link BarnSuppliesInventory}.
	 */
	@Override
	public Inventory getDestinationInventory() {
		// Reaped blocks go to the barn supplies inventory. No source inventory is overridden here.
		return game.getBarnSuppliesInventory();
	}
	
}
