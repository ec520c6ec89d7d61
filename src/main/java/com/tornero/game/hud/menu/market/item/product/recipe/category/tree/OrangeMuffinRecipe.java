/*
 * Builds the orange muffin recipe as a market item. The game constructor passes its id to
 * TreeStarRecipe, then initMarketItem sets the name, picture, making time of 15*60 = 900,
 * experience 30, diamond price 1 and the ingredients. One ingredient is FOOD_RECIPE_MUFFIN, the id
 * MuffinRecipe is created with, so this recipe depends on that one.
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

public class OrangeMuffinRecipe extends TreeStarRecipe {

	public OrangeMuffinRecipe() {
		super();
	}

	public OrangeMuffinRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_ORANGE_MUFFIN);
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_ORANGE_MUFFIN;
		// marketName holds the key, and the shown name is formatted from it through the shared
		// GameLocalisation instance.
		this.setName(GameLocalisation.instance.format(marketName));
		this.setMarketItemId(MarketItemId.FOOD_RECIPE_ORANGE_MUFFIN);
		this.setPicturePath(this.getMarketItemId().getPicturePath());
		this.setTimeToMake(15*60);
		this.setExperience(30);
		this.setDiamondPrice(1);
		ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
		PairOrder first = new PairOrder(MarketItemId.FOOD_ORANGE, 4);
		PairOrder second = new PairOrder(MarketItemId.FOOD_RECIPE_MUFFIN, 1);
		composition.add(first);
		composition.add(second);
		this.setComposition(composition);
	}

	@Override
	public OrangeMuffinRecipe copy() {
		// Rebuilds a new instance from the constants rather than copying this object's current
		// state.
		return new OrangeMuffinRecipe(game);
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
