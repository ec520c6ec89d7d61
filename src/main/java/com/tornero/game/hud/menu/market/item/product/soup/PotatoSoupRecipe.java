/*
 * Defines the potato soup recipe. When built with the game it gets a localised name and picture, a
 * time-to-make of 420, 15 experience, and a diamond price of 1, and it needs 2 potatoes and 1
 * milk.
 */
package com.tornero.game.hud.menu.market.item.product.soup;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class PotatoSoupRecipe extends SoupProduct {

	/**
	 * Used when the object is created without a game, as libGDX Json does before calling read; the
	 * fields stay unset until read runs.
	 */
	public PotatoSoupRecipe() {
		super();
	}	

	public PotatoSoupRecipe(MyGdxGame game) {
		super(game,MarketItemId.FOOD_RECIPE_POTATO_SOUP);
		initMarketItem(game);
	}	

	@Override
	public void initMarketItem(MyGdxGame game) {
		// The localisation key is stored in marketName, and the next line turns that key into the
		// shown name.
		marketName = I18nLib.MARKET_ITEM_POTATO_SOUP;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.FOOD_RECIPE_POTATO_SOUP);
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(420);
		setExperience(15);
		setDiamondPrice(1);
		
		ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
		PairOrder firstPair = new PairOrder(	MarketItemId.SOW_CROP_POTATO, 	2);
		PairOrder secondPair = new PairOrder(	MarketItemId.FOOD_MILK, 		1);
		composition.add(firstPair);
		composition.add(secondPair);
		
		setComposition(composition);
	}

	@Override
	public PotatoSoupRecipe copy() {
		return new PotatoSoupRecipe(game);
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
