/*
 * Configures honey popcorn as a popcorn-machine recipe made from corn and honey. The game
 * constructor sets its name, picture, making time, experience, diamond price and ingredients, and
 * PopcornRecipe supplies making, registration and inventories.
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

public class HoneyPopcorn extends PopcornRecipe {
	
	/**
	 * Leaves the recipe unconfigured until read or initMarketItem fills it.
	 */
	public HoneyPopcorn() {
		super();
	}
	
	public HoneyPopcorn(MyGdxGame game) {
		super(game, MarketItemId.HONEY_POPCORN);
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_HONEY_POPCORN;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.HONEY_POPCORN);
		// The picture path comes from the id set on the previous line, so that call must come
		// first.
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(240);
		setExperience(7);
		setDiamondPrice(1);
		
		ArrayList<PairOrder> itemSlotList = new ArrayList<>();
		
		PairOrder i1 = new PairOrder(MarketItemId.SOW_CROP_CORN, 2);
		PairOrder i2 = new PairOrder(MarketItemId.HONEY_RECIPE, 1);

		itemSlotList.add(i1);
		itemSlotList.add(i2);
		
		setComposition(itemSlotList);
	}

	@Override
	public HoneyPopcorn copy() {
		return new HoneyPopcorn(game);
	}

	@Override
	public void write(Json json) {
		// Saves nothing beyond what the parent writes, and read mirrors this.
		super.write(json);
	}

	@Override
	public void read(Json json, JsonValue jsonValue) {
		super.read(json, jsonValue);
	}
	
}
