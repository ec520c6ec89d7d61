/*
 * Sets up a three-star banana pancakes recipe: the game constructor assigns its name, picture, 900
 * seconds to make, 15 experience and a price of one diamond. The composition has two entries, one
 * pancakes and three bananas. Copying rebuilds from the game, and JSON work goes to the parent.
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

public class BananaPancakesRecipe extends TreeStarRecipe {
	
	public BananaPancakesRecipe(){
		super();
	}
	
	public BananaPancakesRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_BANANA_PANCAKES);
		// Filling the fields here means every instance built with a game is ready without a
		// separate initMarketItem call.
		initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_BANANA_PANCAKES;
		setName(GameLocalisation.instance.format(marketName));
		
		setMarketItemId(MarketItemId.FOOD_RECIPE_BANANA_PANCAKES);
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(900);//15 min
		setExperience(15);
		
		// Only the pancakes entry uses amount1; the banana count is the literal 3 at its own line.
		Integer 
			amount1=1
			;
		
		setDiamondPrice(1);
		
		ArrayList<PairOrder> list = new ArrayList<PairOrder>();
		PairOrder part1 = new PairOrder(MarketItemId.FOOD_RECIPE_PANCAKES, amount1);
		PairOrder part2 = new PairOrder(MarketItemId.FOOD_BANANA, 3);
		
		list.add(part1);
		list.add(part2);
		setComposition(list);
	}
	
	@Override
	public BananaPancakesRecipe copy() {
		// Reruns the full setup, so the copy has default recipe values rather than any state
		// changed on this instance.
		return new BananaPancakesRecipe(game);
	}

	@Override
	public void write(Json json) {
		super.write(json);
	}

	@Override
	public void read(Json json, JsonValue jsonValue) {
		// The parameter is named jsonValue here but is handed to the parent unchanged.
		super.read(json, jsonValue);
	}
}
