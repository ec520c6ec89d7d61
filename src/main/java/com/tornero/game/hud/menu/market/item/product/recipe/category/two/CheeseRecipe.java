/*
 * Defines the cheese recipe as a TwoStarRecipe. Constructing it with a game passes
 * FOOD_RECIPE_CHEESE to the superclass. initMarketItem then sets the localised name, the picture
 * looked up from the id, a make time of 1200, experience 20 and diamond price 2, followed by the
 * ingredient list. copy creates a fresh instance through the same constructor. The empty
 * constructor performs none of these steps.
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

public class CheeseRecipe extends TwoStarRecipe{

	/**
	 * Leaves every field at its default, since neither the superclass constructor with an id nor
	 * initMarketItem is called.
	 */
	public CheeseRecipe(){}
	
	public CheeseRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_CHEESE);
		
		initMarketItem(game);
	}

	@Override
	public CheeseRecipe copy() {
		return new CheeseRecipe(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_CHEESE;
		this.setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.FOOD_RECIPE_CHEESE);
		// The id must already be set at this point, because the picture path is read back from
		// getMarketItemId.
		this.setPicturePath(getMarketItemId().getPicturePath());
		this.setTimeToMake(1200);
		this.setExperience(20);
		this.setDiamondPrice(2);

		//generate recipe composition
		ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
		// Two separate PairOrder objects, each FOOD_MILK with quantity 2, so the composition list
		// holds two entries with the same id.
		PairOrder milkOne = new PairOrder(MarketItemId.FOOD_MILK, 2);
		PairOrder milkTwo = new PairOrder(MarketItemId.FOOD_MILK, 2);
		composition.add(milkOne);
		composition.add(milkTwo);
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
