/*
 * Defines the nut bread recipe as a TreeStarRecipe. Its ingredient list names the product of
 * another recipe, BREAD_RECIPE, alongside walnuts. Building it with a game runs the superclass
 * constructor and then initMarketItem, which sets the name, picture, make time of 600, experience
 * 30 and diamond price 7. copy rebuilds it the same way, and the empty constructor leaves it
 * uninitialised for the Json reader.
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

public class NutBreadRecipe extends TreeStarRecipe{

	public NutBreadRecipe(){}
	
	public NutBreadRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_NUT_BREAD);
		
		initMarketItem(game);
	}

	@Override
	public NutBreadRecipe copy() {
		// Builds a new instance from game alone, so it carries the values set in initMarketItem,
		// not any values later changed on this object.
		return new NutBreadRecipe(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_NUT_BREAD;
		this.setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.FOOD_RECIPE_NUT_BREAD);
		this.setPicturePath(getMarketItemId().getPicturePath());
		this.setTimeToMake(600);
		this.setExperience(30);
		this.setDiamondPrice(7);
 
		//generate recipe composition
		ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
		// One unit made by the bread recipe counts as an ingredient here, so nut bread depends on
		// BreadRecipe's output, plus 8 walnuts.
		PairOrder breadRecipe = new PairOrder(MarketItemId.BREAD_RECIPE, 1);
		PairOrder walnut = new PairOrder(MarketItemId.FOOD_WALNUT, 8);
		composition.add(breadRecipe);
		composition.add(walnut);
		setComposition(composition);
	}

	@Override
	public void read(Json json, JsonValue jsonData) {
		super.read(json, jsonData);
	}

	@Override
	public void write(Json json) {
		super.write(json);
	}
}
