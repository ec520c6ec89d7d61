/*
 * Builds a two-star apple tart recipe whose game constructor fills in the name, the picture, 600
 * seconds to make, 30 experience, a price of one diamond and a composition of one pie crust and
 * one apple jam. Copying reruns that setup, and JSON reading and writing are left entirely to the
 * parent.
 */
package com.tornero.game.hud.menu.market.item.product.recipe.category.tree;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.recipe.category.TwoStarRecipe;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class AppleTartRecipe extends TwoStarRecipe {
	
	/**
	 * Sets nothing here; the recipe's fields stay as the parent leaves them until initMarketItem
	 * runs or a JSON read fills them.
	 */
	public AppleTartRecipe(){
		super();
	}
	
	public AppleTartRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_APPLE_TART);
		initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_APPLE_TART;
		setName(GameLocalisation.instance.format(marketName));
		
		setMarketItemId(MarketItemId.FOOD_RECIPE_APPLE_TART);
		// The picture path comes from the id's own lookup, so it follows whichever id was set just
		// above.
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(600);//10 min
		setExperience(30);
		
		Integer 
			amount1=1
			
		;
		
		setDiamondPrice(1);
		
		ArrayList<PairOrder> list = new ArrayList<PairOrder>();
		// Each PairOrder pairs an ingredient id with the count required; amount1 gives both
		// entries a count of one.
		PairOrder part1 = new PairOrder(MarketItemId.FOOD_RECIPE_PIE_CRUST, amount1);
		PairOrder part2 = new PairOrder(MarketItemId.FOOD_APPLE_JAM_RECIPE, amount1);
		
		list.add(part1);
		list.add(part2);
		setComposition(list);
	}
	
	@Override
	public AppleTartRecipe copy() {
		return new AppleTartRecipe(game);
	}

	@Override
	public void write(Json json) {
		// No fields of its own are written, so the saved form is exactly what the parent writes.
		super.write(json);
	}

	@Override
	public void read(Json json, JsonValue jsonData) {
		super.read(json, jsonData);
	}
}
