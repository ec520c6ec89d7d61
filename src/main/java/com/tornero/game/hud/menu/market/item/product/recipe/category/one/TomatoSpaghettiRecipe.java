/*
 * Builds a one-star tomato spaghetti recipe: the game constructor sets its localised name,
 * picture, a 600-second build time, 20 experience, a diamond price of one and a composition of one
 * noodles plus one tomato sauce. Copies rebuild from the game, and JSON handling adds nothing
 * beyond the parent.
 */
package com.tornero.game.hud.menu.market.item.product.recipe.category.one;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.recipe.category.OneStarRecipe;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class TomatoSpaghettiRecipe extends OneStarRecipe {
	
	public TomatoSpaghettiRecipe(){
		super();
	}
	
	public TomatoSpaghettiRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_TOMATO_SPAGHETTI);
		// Called after the parent constructor, so the values set below take precedence over any
		// the parent set for the same fields.
		initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_TOMATO_SPAGHETTI;
		// marketName has to be assigned first because the display name is formatted from that key.
		setName(GameLocalisation.instance.format(marketName));
		
		setMarketItemId(MarketItemId.FOOD_RECIPE_TOMATO_SPAGHETTI);
		// Reads the id set on the line above, so these two calls must stay in this order.
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(600);//10 min
		setExperience(20);
		
		Integer 
			amount1=1
			
		;
		
		setDiamondPrice(1);
		
		ArrayList<PairOrder> list = new ArrayList<PairOrder>();
		PairOrder part1 = new PairOrder(MarketItemId.FOOD_RECIPE_NOODLES, amount1);
		PairOrder part2 = new PairOrder(MarketItemId.FOOD_RECIPE_TOMATO_SAUCE, amount1);
		
		list.add(part1);
		list.add(part2);
		setComposition(list);
	}
	
	@Override
	public TomatoSpaghettiRecipe copy() {
		// Creates a fresh instance from the game alone, so state changed on this object after
		// construction is not carried into the copy.
		return new TomatoSpaghettiRecipe(game);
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
