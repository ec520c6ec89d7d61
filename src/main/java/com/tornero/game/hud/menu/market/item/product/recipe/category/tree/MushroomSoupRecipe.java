/*
 * Defines the mushroom soup recipe as a TreeStarRecipe whose values are all fixed in code. The
 * game constructor passes the item id to the superclass and then calls initMarketItem, which sets
 * the localised name, picture, make time, experience, diamond price and a two-entry ingredient
 * list. copy takes the same path. The empty constructor skips it and leaves every field unset.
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

public class MushroomSoupRecipe extends TreeStarRecipe{

	/**
	 * Calls neither super(game, id) nor initMarketItem, so the fields stay at their defaults until
	 * read fills them; libGDX Json creates objects through such a no-argument constructor.
	 */
	public MushroomSoupRecipe(){}
	
	public MushroomSoupRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_MUSHROOM_SOUP);
		
		initMarketItem(game);
	}

	@Override
	public MushroomSoupRecipe copy() {
		return new MushroomSoupRecipe(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_MUSHROOM_SOUP;
		this.setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.FOOD_RECIPE_MUSHROOM_SOUP);
		// This must run after setMarketItemId, because the picture path is looked up from the id
		// that was just set.
		this.setPicturePath(getMarketItemId().getPicturePath());
		this.setTimeToMake(1200);
		this.setExperience(20);
		this.setDiamondPrice(5);
 
		//generate recipe composition
		ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
		// The ingredients are 3 mushrooms, then 2 milk, kept in the order they are added.
		PairOrder mushroom = new PairOrder(MarketItemId.SOW_CROP_MUSHROOM, 3);
		PairOrder milk = new PairOrder(MarketItemId.FOOD_MILK, 2);
		composition.add(mushroom);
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
