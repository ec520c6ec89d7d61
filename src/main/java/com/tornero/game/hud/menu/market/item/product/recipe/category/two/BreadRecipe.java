/*
 * Defines the bread recipe as a OneStarRecipe, even though it sits beside the two-star recipes.
 * The game constructor registers BREAD_RECIPE with the superclass and then calls initMarketItem,
 * which sets a make time of 480, experience 10, diamond price 3, and an ingredient list of 2
 * flour-recipe products plus 1 milk. copy repeats that construction, and the empty constructor
 * leaves the fields for read to fill.
 */
package com.tornero.game.hud.menu.market.item.product.recipe.category.two;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.recipe.category.OneStarRecipe;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class BreadRecipe extends OneStarRecipe{

	/**
	 * Runs no initialisation, so name, picture and composition stay unset until deserialisation
	 * supplies them.
	 */
	public BreadRecipe(){}
	
	public BreadRecipe(MyGdxGame game) {
		super(game, MarketItemId.BREAD_RECIPE);
		
		initMarketItem(game);
	}

	@Override
	public BreadRecipe copy() {
		return new BreadRecipe(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_BREAD;
		// The display name comes from formatting the localisation key, so it follows the active
		// language at the moment this runs.
		this.setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.BREAD_RECIPE);
		this.setPicturePath(getMarketItemId().getPicturePath());
		this.setTimeToMake(480);
		this.setExperience(10);
		this.setDiamondPrice(3);
 
		//generate recipe composition
		ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
		// 2 units of the flour recipe's product form the first entry, so bread depends on
		// FlourRecipe output.
		PairOrder flour = new PairOrder(MarketItemId.FLOUR_RECIPE, 2);
		PairOrder milk = new PairOrder(MarketItemId.FOOD_MILK, 1);
		composition.add(flour);
		composition.add(milk);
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
