/*
 * Defines wood panels, a carpentry supply made from log piles. The game constructor runs
 * initMarketItem, which sets the localised name, id, picture, a 900 second making time,
 * experience, a 620 coin sell price and diamond price, then a composition of two log pile entries.
 * Persistence defers to the parent.
 */
package com.tornero.game.hud.menu.market.item.product.carpentry;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class WoodPanels extends CarpentryProduct {

	/**
	 * Skips initMarketItem, so a bare instance relies on read for every property.
	 */
	public WoodPanels() {
	}

	public WoodPanels(MyGdxGame game) {
		super(game, MarketItemId.SUPPLY_WOOD_PANELS);
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		// init main properties
		marketName = I18nLib.MARKET_ITEM_WOOD_PANELS;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.SUPPLY_WOOD_PANELS);
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(900); // 15 min
		setExperience(8);
		setCoinsSellPrice(620);
		setDiamondPrice(1);

		// init composition : list of components for making this product
		ArrayList<PairOrder> list = new ArrayList<>();
		PairOrder pairOrder1 = new PairOrder(MarketItemId.SUPPLY_LOG_PILE, 1);
		PairOrder pairOrder2 = new PairOrder(MarketItemId.SUPPLY_LOG_PILE, 2);
		list.add(pairOrder1);
		list.add(pairOrder2);
		setComposition(list);

	}

	/**
	 * Constructs a new WoodPanels from game, so only the defaults from initMarketItem carry over,
	 * not this object's state.
	 */
	@Override
	public WoodPanels copy() {
		return new WoodPanels(game);
	}
	
	@Override
	public void write(Json json) {
		super.write(json);
	}
	
	@Override
	public void read(Json json, JsonValue jsonData) {
		super.read(json, jsonData);
	}
}
