/*
 * Builds the creme caramel recipe as a market item. The game constructor passes its id to
 * TreeStarRecipe, then initMarketItem sets the name, picture, making time of 20*60 = 1200,
 * experience 25 and diamond price 1. It also sets the ingredients: 2 FOOD_EGG and 4
 * WHITE_SUGAR_RECIPE.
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

public class CremeCaramelRecipe extends TreeStarRecipe {

	/**
	 * Sets no fields itself; libGDX Json needs a no-argument constructor to create the object when
	 * loading.
	 */
	public CremeCaramelRecipe() {
		super();
	}

	public CremeCaramelRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_CREME_CARAMEL);
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_CREME_CARAMEL;
		this.setName(GameLocalisation.instance.format(marketName));
		this.setMarketItemId(MarketItemId.FOOD_RECIPE_CREME_CARAMEL);
		// Reads the id set on the line above, so these two calls must stay in this order.
		this.setPicturePath(this.getMarketItemId().getPicturePath());
		this.setTimeToMake(20*60);
		this.setExperience(25);
		this.setDiamondPrice(1);
		ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
		PairOrder first = new PairOrder(MarketItemId.FOOD_EGG, 2);
		PairOrder second = new PairOrder(MarketItemId.WHITE_SUGAR_RECIPE, 4);
		composition.add(first);
		composition.add(second);
		this.setComposition(composition);
	}

	@Override
	public CremeCaramelRecipe copy() {
		return new CremeCaramelRecipe(game);
	}

	@Override
	public void write(Json json) {
		super.write(json);
	}

	@Override
	public void read(Json json, JsonValue jsonValue) {
		super.read(json, jsonValue);
	}

}
