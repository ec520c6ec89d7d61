/*
 * Builds a three-star chocolate cake recipe: the game constructor sets the name from the cake key,
 * the picture, 600 seconds to make, 45 experience and a one-diamond price. The composition is one
 * chocolate and two butter, given as literal counts. Copying and JSON work rely on the parent or
 * on a fresh construction.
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

public class ChocolateCakeRecipe extends TreeStarRecipe {
	
	public ChocolateCakeRecipe(){
		super();
	}
	
	public ChocolateCakeRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_CHOCOLATE_CAKE);
		initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		// The name key is the general cake entry, while the id is the chocolate cake one; name and
		// picture therefore come from different sources.
		marketName = I18nLib.MARKET_ITEM_CAKE;
		setName(GameLocalisation.instance.format(marketName));
		
		setMarketItemId(MarketItemId.FOOD_RECIPE_CHOCOLATE_CAKE);
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(600);//10 min
		setExperience(45);
		
		setDiamondPrice(1);
		
		ArrayList<PairOrder> list = new ArrayList<PairOrder>();
		PairOrder part1 = new PairOrder(MarketItemId.CHOCOLATE_RECIPE, 1);
		// The counts are inline literals; butter's 2 is the only count above one here.
		PairOrder part2 = new PairOrder(MarketItemId.BUTTER_RECIPE, 2);
		
		list.add(part1);
		list.add(part2);
		setComposition(list);
	}
	
	@Override
	public ChocolateCakeRecipe copy() {
		// Returns a freshly initialised instance, so state changed on this one is not copied.
		return new ChocolateCakeRecipe(game);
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
