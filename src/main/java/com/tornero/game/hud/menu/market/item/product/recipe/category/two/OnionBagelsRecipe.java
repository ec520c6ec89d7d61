/*
 * Defines the onion bagels recipe as a TwoStarRecipe. Building it with a game passes
 * FOOD_RECIPE_ONION_BAGELS to the superclass and then calls initMarketItem. That sets the
 * localised name, the picture from the id, a make time of 420, diamond price 6 and experience 15,
 * then an ingredient list that uses the flour recipe's product and onions. copy repeats this, and
 * the empty constructor skips it.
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

public class OnionBagelsRecipe extends TwoStarRecipe{

	/**
	 * Performs no setup, so composition, name and timing remain unset until read restores them.
	 */
	public OnionBagelsRecipe(){}
	
	public OnionBagelsRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_RECIPE_ONION_BAGELS);
		
		initMarketItem(game);
	}

	@Override
	public OnionBagelsRecipe copy() {
		return new OnionBagelsRecipe(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_ONION_BAGELS;
		this.setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.FOOD_RECIPE_ONION_BAGELS);
		this.setPicturePath(getMarketItemId().getPicturePath());
		this.setTimeToMake(420);
		// Setting the price before the experience has no effect on the result, because each setter
		// assigns an independent value.
		this.setDiamondPrice(6);
		this.setExperience(15);

		
		//generate recipe composition
		ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
		// 1 unit of the flour recipe's product plus 3 onions, so this recipe depends on
		// FlourRecipe output.
		PairOrder flour = new PairOrder(MarketItemId.FLOUR_RECIPE, 1);
		PairOrder onion = new PairOrder(MarketItemId.SOW_CROP_ONION, 3);
		composition.add(flour);
		composition.add(onion);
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
