/*
 * Configures plain popcorn, made from corn alone, as a popcorn-machine recipe whose id is
 * FOOD_POPCORN_RECIPE. initMarketItem sets its name, picture, making time, experience, diamond
 * price and a two-entry composition.
 */
package com.tornero.game.hud.menu.market.item.product.popcorn;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class Popcorn extends PopcornRecipe {
	
	public Popcorn() {
		super();
	}
	
	public Popcorn(MyGdxGame game) {
		// Passes the same id that initMarketItem sets again below, so the two must agree.
		super(game, MarketItemId.FOOD_POPCORN_RECIPE);
		initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_POPCORN;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.FOOD_POPCORN_RECIPE);
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(240);
		setExperience(5);
		setDiamondPrice(1);
		
		ArrayList<PairOrder> itemSlotList = new ArrayList<>();
		
		// The composition holds two separate corn entries of one each rather than one entry of
		// two.
		PairOrder i1 = new PairOrder(MarketItemId.SOW_CROP_CORN, 1);
		PairOrder i2 = new PairOrder(MarketItemId.SOW_CROP_CORN, 1);

		itemSlotList.add(i1);
		itemSlotList.add(i2);
		
		setComposition(itemSlotList);
	}

	@Override
	public Popcorn copy() {
		return new Popcorn(game);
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
