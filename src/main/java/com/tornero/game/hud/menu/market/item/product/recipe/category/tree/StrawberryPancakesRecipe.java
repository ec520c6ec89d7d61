/*
 * Builds the strawberry pancakes recipe as a market item. The game constructor passes its id to
 * TreeStarRecipe, then initMarketItem sets the name, picture, making time of 15*60 = 900,
 * experience 30, diamond price 1 and a two-entry ingredient list.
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

public class StrawberryPancakesRecipe extends TreeStarRecipe {

	/**
	 * Assigns nothing here, because libGDX Json needs a no-argument constructor to create the
	 * object when loading, and read then hands the data to the parent.
	 */
	public StrawberryPancakesRecipe() {
		super();
	}

	public StrawberryPancakesRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_STRAWBERRY_PANCAKES);
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_STRAWBERRY_PANCAKES;
		this.setName(GameLocalisation.instance.format(marketName));
		this.setMarketItemId(MarketItemId.FOOD_RECIPE_STRAWBERRY_PANCAKES);
		this.setPicturePath(this.getMarketItemId().getPicturePath());
		this.setTimeToMake(15*60);
		this.setExperience(30);
		this.setDiamondPrice(1);
		ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
		// The list holds 1 FOOD_RECIPE_PANCAKES first, then 4 SOW_CROP_STRAWBERRY, and the
		// ArrayList keeps this order.
		PairOrder first = new PairOrder(MarketItemId.FOOD_RECIPE_PANCAKES, 1);
		PairOrder second = new PairOrder(MarketItemId.SOW_CROP_STRAWBERRY, 4);
		composition.add(first);
		composition.add(second);
		this.setComposition(composition);
	}

	@Override
	public StrawberryPancakesRecipe copy() {
		return new StrawberryPancakesRecipe(game);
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
