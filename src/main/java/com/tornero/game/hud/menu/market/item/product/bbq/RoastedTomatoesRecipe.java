/*
 * Defines the roasted tomatoes recipe cooked on the barbecue. The game constructor runs
 * initMarketItem, which sets the localised name, id, picture, a 120 second making time, experience
 * and diamond price, then a tomato composition. Saving and loading just defer to the parent class.
 */
package com.tornero.game.hud.menu.market.item.product.bbq;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class RoastedTomatoesRecipe extends BarbecueProduct {
	
	/**
	 * Leaves name, id and composition unset because initMarketItem is not called, so a bare
	 * instance depends on read.
	 */
	public RoastedTomatoesRecipe() {
	}
	
	public RoastedTomatoesRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_ROASTED_TOMATOES);
		initMarketItem(game);
	}
	
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		// init main properties
		marketName = I18nLib.MARKET_ITEM_ROASTED_TOMATOES;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.FOOD_RECIPE_ROASTED_TOMATOES);
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(120); // 2 min
		setExperience(5);
		setDiamondPrice(1);
		
		// init composition : list of components for making this product
		ArrayList<PairOrder> list = new ArrayList<>();
		PairOrder pairOrder1 = new PairOrder(MarketItemId.SOW_CROP_TOMATO, 2);
		PairOrder pairOrder2 = new PairOrder(MarketItemId.SOW_CROP_TOMATO, 2);
		list.add(pairOrder1);
		list.add(pairOrder2);
		setComposition(list);
		
	}
	
	/**
	 * Constructs a fresh recipe rather than copying fields, so only the defaults from
	 * initMarketItem carry over.
	 */
	@Override
	public RoastedTomatoesRecipe copy() {
		return new RoastedTomatoesRecipe(game);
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
