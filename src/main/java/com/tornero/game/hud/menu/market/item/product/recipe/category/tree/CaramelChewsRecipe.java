/*
 * Defines a three-star caramel chews recipe: the game constructor fills in its name, picture, 600
 * seconds to make, 20 experience, a one-diamond price and a composition of one caramel and one
 * butter. Copying reruns that setup, and JSON reading and writing defer to the parent.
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

public class CaramelChewsRecipe extends TreeStarRecipe {
	
	public CaramelChewsRecipe(){
		super();
	}
	
	public CaramelChewsRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_CARAMEL_CHEWS_RECIPE);
		// Runs after the parent constructor, so values set here win over any it set for the same
		// fields.
		initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_CARAMEL_CHEWS;
		setName(GameLocalisation.instance.format(marketName));
		
		setMarketItemId(MarketItemId.FOOD_CARAMEL_CHEWS_RECIPE);
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(600);//10 min
		setExperience(20);
		
		// amount1 is shared by both entries, so changing it to 2 would require two caramel and two
		// butter.
		Integer 
			amount1=1
			
		;
		
		setDiamondPrice(1);
		
		ArrayList<PairOrder> list = new ArrayList<PairOrder>();
		PairOrder part1 = new PairOrder(MarketItemId.FOOD_RECIPE_CARAMEL, amount1);
		PairOrder part2 = new PairOrder(MarketItemId.BUTTER_RECIPE, amount1);
		
		list.add(part1);
		list.add(part2);
		setComposition(list);
	}
	
	@Override
	public CaramelChewsRecipe copy() {
		// Built anew from the game, so the copy holds the default recipe values.
		return new CaramelChewsRecipe(game);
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
