/*
 * Defines nut bread as a tree-star recipe made from one bread recipe item and 8 walnuts. The
 * constructor that takes the game passes the id up and calls initMarketItem. That method sets a
 * make time of 600, which is half the mushroom soup's 1200, along with 30 experience and a diamond
 * price of 7.
 */
package com.tornero.game.hud.menu.market.item.product.recipe.category.tree;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.Game;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.e.Ingredient;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.recipe.category.TreeStarRecipe;

import java.util.ArrayList;

public class NutBreadRecipe extends TreeStarRecipe{

	/**
	 * Leaves every field at its default because initMarketItem is not called here.
	 */
	public NutBreadRecipe(){}
	
	public NutBreadRecipe(Game game) {
		super(game, MarketItemId.FOOD_RECIPE_NUT_BREAD);
		
		initMarketItem(game);
	}

	@Override
	public NutBreadRecipe copy() {
		return new NutBreadRecipe(game);
	}

	@Override
	public void initMarketItem(Game game) {
		this.marketName = I18nLib.MARKET_ITEM_NUT_BREAD;
		this.setName(GameLocalisation.instance.format(marketName));
		// Setting the id here lets getMarketItemId on the next line return it even on an instance
		// built with no arguments, because that constructor passes no id to the superclass.
		setMarketItemId(MarketItemId.FOOD_RECIPE_NUT_BREAD);
		this.setPicturePath(getMarketItemId().getPicturePath());
		this.setTimeToMake(600);
		this.setExperience(30);
		this.setDiamondPrice(7);
 
		//generate recipe composition
		ArrayList<Ingredient> composition = new ArrayList<Ingredient>();
		// This ingredient is a recipe item looked up by id, so the item stored under BREAD_RECIPE
		// must be a Product for the cast to succeed.
		Ingredient breadRecipe = new Ingredient((Product) MarketItemManager.instance.get(MarketItemId.BREAD_RECIPE), 1);
		Ingredient walnut = new Ingredient((Product) MarketItemManager.instance.get(MarketItemId.FOOD_WALNUT), 8);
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
		// Writes only what the superclass writes, and nothing specific to this recipe.
		super.write(json);
	}
}
