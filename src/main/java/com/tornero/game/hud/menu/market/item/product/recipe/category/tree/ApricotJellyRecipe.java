/*
 * Defines a three-star apricot jelly recipe, set up by the game constructor with its name,
 * picture, a 1200-second build time, 30 experience and a one-diamond price. Its composition needs
 * 3 apricots and 4 white sugar. Copies are rebuilt from the game, and JSON handling is passed to
 * the parent.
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

public class ApricotJellyRecipe extends TreeStarRecipe {

	/**
	 * libGDX Json creates objects through a no-argument constructor before calling read, so this
	 * form has to remain.
	 */
	public ApricotJellyRecipe(){
		super();
	}
	
	public ApricotJellyRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_APRICOT_JELLY_RECIPE);
		initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_APRICOT_JELLY;
		setName(GameLocalisation.instance.format(marketName));
		
		setMarketItemId(MarketItemId.FOOD_APRICOT_JELLY_RECIPE);
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(1200);//20 min
		// Price and experience are set before the composition here; none of these setters reads
		// another's value, so their order is free.
		setDiamondPrice(1);
		setExperience(30);
		
		ArrayList<PairOrder> list = new ArrayList<PairOrder>();
		PairOrder part1 = new PairOrder(MarketItemId.FOOD_APRICOT, 3);//3x apricot
		PairOrder part2 = new PairOrder(MarketItemId.WHITE_SUGAR_RECIPE, 4);//4x sugar
		
		list.add(part1);
		list.add(part2);
		
		// The composition is set only once, after both entries have been added to the list.
		setComposition(list);
	}
	
	@Override
	public ApricotJellyRecipe copy() {
		return new ApricotJellyRecipe(game);
	}

	@Override
	public void write(Json json) {
		super.write(json);
	}

	@Override
	public void read(Json json, JsonValue jsonData) {
		// Restores only what the parent reads; nothing specific to this recipe is read here.
		super.read(json, jsonData);
	}
}
