/*
 * Defines a three-star chocolate milk recipe whose game constructor assigns its name, picture, 900
 * seconds to make, 30 experience and a price of one diamond. The composition calls for one
 * chocolate and three milk through two named counts. Copies rebuild from the game, and JSON
 * reading and writing fall to the parent.
 */
package com.tornero.game.hud.menu.market.item.product.recipe.category.tree;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.recipe.category.TreeStarRecipe;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class ChocolateMilkRecipe extends TreeStarRecipe {

	public ChocolateMilkRecipe(){
		super();
	}
	
	public ChocolateMilkRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_CHOCOLATE_MILK);
		// Setup runs only on this path; instances made through the no-argument constructor skip
		// it.
		initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_CHOCOLATE_MILK;
		setName(GameLocalisation.instance.format(marketName));
		
		setMarketItemId(MarketItemId.FOOD_RECIPE_CHOCOLATE_MILK);
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(900);//15 min
		setExperience(30);
		
		Integer 
			amount1 = 1,//a chocolate
			amount2 = 3;//3 milk
		
		setDiamondPrice(1);
		
		// Chocolate is added before milk, so the list keeps that order.
		ArrayList<PairOrder> list = new ArrayList<PairOrder>();
		PairOrder part1 = new PairOrder(MarketItemId.CHOCOLATE_RECIPE, amount1);
		PairOrder part2 = new PairOrder(MarketItemId.FOOD_MILK, amount2);
		
		list.add(part1);
		list.add(part2);
		setComposition(list);
	}
	
	@Override
	public ChocolateMilkRecipe copy() {
		// A new instance from the game, so the copy has default values rather than this object's
		// current state.
		return new ChocolateMilkRecipe(game);
	}

	@Override
	public void write(Json json) {
		// Adds no fields, so the saved form matches what the parent writes.
		super.write(json);
	}

	@Override
	public void read(Json json, JsonValue jsonData) {
		super.read(json, jsonData);
	}
}
