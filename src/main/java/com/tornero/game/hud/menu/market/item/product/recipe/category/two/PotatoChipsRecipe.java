/*
 * Builds the potato chips recipe as a market item. The game constructor passes its id to
 * TwoStarRecipe, then initMarketItem sets the name, picture, making time of 4*60 = 240, experience
 * 5, diamond price 1 and two ingredient entries.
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

public class PotatoChipsRecipe extends TwoStarRecipe {

	public PotatoChipsRecipe() {
		super();
	}

	public PotatoChipsRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_POTATO_CHIPS);
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_POTATO_CHIPS;
		this.setName(GameLocalisation.instance.format(marketName));
		this.setMarketItemId(MarketItemId.FOOD_RECIPE_POTATO_CHIPS);
		this.setPicturePath(this.getMarketItemId().getPicturePath());
		this.setTimeToMake((int) (4 * 60));
		this.setExperience(5);
		this.setDiamondPrice(1);
		ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
		// Both entries name SOW_CROP_POTATO, with counts 1 and 2, and they stay as separate items
		// in the list rather than being merged.
		PairOrder first = new PairOrder(MarketItemId.SOW_CROP_POTATO, 1);
		PairOrder second = new PairOrder(MarketItemId.SOW_CROP_POTATO, 2);
		composition.add(first);
		composition.add(second);
		this.setComposition(composition);
	}

	@Override
	public PotatoChipsRecipe copy() {
		// Creates a new instance from the game reference, carrying only the constants set in
		// initMarketItem.
		return new PotatoChipsRecipe(game);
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
