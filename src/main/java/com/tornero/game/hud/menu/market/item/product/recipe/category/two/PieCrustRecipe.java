/*
 * Builds the pie crust recipe as a market item. The game constructor passes FOOD_RECIPE_PIE_CRUST
 * to TwoStarRecipe, then initMarketItem sets the name, picture, making time of 7*60 = 420,
 * experience 15, diamond price 1 and the ingredients: 1 FLOUR_RECIPE and 1 BUTTER_RECIPE.
 * PumpkinPieRecipe lists this id as an ingredient.
 */
package com.tornero.game.hud.menu.market.item.product.recipe.category.two;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.recipe.category.TwoStarRecipe;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class PieCrustRecipe extends TwoStarRecipe {

	public PieCrustRecipe() {
		super();
	}

	public PieCrustRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_PIE_CRUST);
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		// Stored as the key, which the next line turns into the shown name through the shared
		// GameLocalisation instance.
		this.marketName = I18nLib.MARKET_ITEM_PIE_CRUST;
		this.setName(GameLocalisation.instance.format(marketName));
		this.setMarketItemId(MarketItemId.FOOD_RECIPE_PIE_CRUST);
		this.setPicturePath(this.getMarketItemId().getPicturePath());
		this.setTimeToMake(7*60);
		this.setExperience(15);
		this.setDiamondPrice(1);
		ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
		PairOrder first = new PairOrder(MarketItemId.FLOUR_RECIPE, 1);
		PairOrder second = new PairOrder(MarketItemId.BUTTER_RECIPE, 1);
		composition.add(first);
		composition.add(second);
		this.setComposition(composition);
	}

	@Override
	public PieCrustRecipe copy() {
		return new PieCrustRecipe(game);
	}

	@Override
	public void write(Json json) {
		// Writes only what the parent writes.
		super.write(json);
	}

	@Override
	public void read(Json json, JsonValue jsonValue) {
		super.read(json, jsonValue);
	}

}
