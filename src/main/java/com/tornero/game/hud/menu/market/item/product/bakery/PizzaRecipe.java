/*
 * Defines the pizza recipe baked in the bakery. Building it with the game runs initMarketItem,
 * which sets its localised name, id, picture, making time, experience and diamond price, then a
 * composition of flour and tomatoes. Saving and loading are left wholly to the parent class.
 */
package com.tornero.game.hud.menu.market.item.product.bakery;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class PizzaRecipe extends BakeryProduct {

	/**
	 * Does not call initMarketItem, so name, id and composition stay unset until read fills them.
	 */
	public PizzaRecipe() {
	}

 	public PizzaRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_PIZZA_RECIPE);
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		
		// init main properties
		marketName = I18nLib.MARKET_ITEM_PIZZA;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.FOOD_PIZZA_RECIPE);
		setPicturePath(getMarketItemId().getPicturePath());
		// Making time is in seconds, going by the sibling recipes' notes, so 480 is 8 min.
		setTimeToMake(480);
		setExperience(10);
		setDiamondPrice(1);
		
		// init composition : list of components for making this product
		ArrayList<PairOrder> list = new ArrayList<>();
		PairOrder pairOrder1 = new PairOrder(MarketItemId.FLOUR_RECIPE, 2);
		PairOrder pairOrder2 = new PairOrder(MarketItemId.SOW_CROP_TOMATO, 3);
		list.add(pairOrder1);
		list.add(pairOrder2);
		setComposition(list);
	}
	
	@Override
	public PizzaRecipe copy() {
		return new PizzaRecipe(game);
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
