/*
 * Builds a three-star chocolate recipe whose game constructor sets the name, picture, 900 seconds
 * to make, 25 experience and a price of one diamond. The composition needs 3 cocoa and 3 brown
 * sugar, given as literal counts. Copies are fresh constructions, and JSON handling is left to the
 * parent.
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

public class ChocolateRecipe extends TreeStarRecipe {

	public ChocolateRecipe(){
		super();
	}
	
	public ChocolateRecipe(MyGdxGame game) {
		super(game, MarketItemId.CHOCOLATE_RECIPE);
		initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_CHOCOLATE;
		setName(GameLocalisation.instance.format(marketName));
		
		setMarketItemId(MarketItemId.CHOCOLATE_RECIPE);
		// The picture path is taken from the id set on the line above.
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(900);//15 min
		setExperience(25);
		
		setDiamondPrice(1);
		
		ArrayList<PairOrder> list = new ArrayList<PairOrder>();
		// Each entry pairs an ingredient id with its count; here both counts are 3.
		PairOrder part1 = new PairOrder(MarketItemId.FOOD_COCOA, 3);
		PairOrder part2 = new PairOrder(MarketItemId.BROWN_SUGAR_RECIPE, 3);
		
		list.add(part1);
		list.add(part2);
		setComposition(list);
	}
	
	@Override
	public ChocolateRecipe copy() {
		// The copy is a new instance built from the game, holding default values.
		return new ChocolateRecipe(game);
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
