/*
 * Defines the onion soup recipe as a TwoStarRecipe. Constructing it with a game registers
 * FOOD_RECIPE_ONION_SOUP with the superclass and then runs initMarketItem, which sets the name,
 * picture, make time of 420, diamond price 5, experience 15, and a composition of 3 onions
 * followed by 1 milk. copy rebuilds it through the same constructor. The empty constructor leaves
 * everything unset.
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

public class OnionSoupRecipe extends TwoStarRecipe{

	/**
	 * Calls no initialisation, so the object holds only defaults until read fills it.
	 */
	public OnionSoupRecipe(){}
	
	public OnionSoupRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_ONION_SOUP);
		
		initMarketItem(game);
	}

	@Override
	public OnionSoupRecipe copy() {
		return new OnionSoupRecipe(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_ONION_SOUP;
		this.setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.FOOD_RECIPE_ONION_SOUP);
		// The picture path is taken from the id assigned on the line above, so these two calls
		// must stay in this order.
		this.setPicturePath(getMarketItemId().getPicturePath());
		this.setTimeToMake(420);
		this.setDiamondPrice(5);
		this.setExperience(15);

		
		//generate recipe composition
		ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
		PairOrder onion = new PairOrder(MarketItemId.SOW_CROP_ONION, 3);
		PairOrder milk = new PairOrder(MarketItemId.FOOD_MILK, 1);
		composition.add(onion);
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
