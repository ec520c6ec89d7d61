/*
 * Defines brown sugar as a sugar-mill product. The game constructor fills in its localised name,
 * icon, make time, experience, diamond price and ingredient list. copy builds a fresh, fully
 * set-up instance.
 */
package com.tornero.game.hud.menu.market.item.product.sugar;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class BrownSugarRecipe extends Sugar {

	/**
	 * Leaves every field unset, for reflective creation such as libGDX Json, which needs a
	 * no-argument constructor before read fills the object.
	 */
	public BrownSugarRecipe() {
		
	}
	
	public BrownSugarRecipe(MyGdxGame game) {
		super(game, MarketItemId.BROWN_SUGAR_RECIPE);
		// Runs after the base constructor, so the values set below take effect on top of what that
		// constructor stored.
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_BROWN_SUGAR;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.BROWN_SUGAR_RECIPE);
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(300);
		setExperience(10);
		Integer amount = 1;
		setDiamondPrice(1);
		// The composition holds two entries, each naming white sugar with the shared amount of 1.
		ArrayList<PairOrder> listComposition = new ArrayList<PairOrder>();
		
		PairOrder firstProductIdAmountTuple = new PairOrder(
				MarketItemId.WHITE_SUGAR_RECIPE, amount);
		PairOrder secondProductIdAmountTuple = new PairOrder(
				MarketItemId.WHITE_SUGAR_RECIPE, amount);
		listComposition.add(firstProductIdAmountTuple);
		listComposition.add(secondProductIdAmountTuple);
		setComposition(listComposition);
	}

	@Override
	public BrownSugarRecipe copy() {
		return new BrownSugarRecipe(game);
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
