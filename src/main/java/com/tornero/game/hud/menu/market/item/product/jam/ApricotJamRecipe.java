/*
 * Defines apricot jam as a jam maker recipe in the market. Constructing it with the game sets the
 * id in Jam and then fills the item through initMarketItem: a localised name, a picture looked up
 * from the id, a make time of 2700, 20 experience, a price of 1 diamond and a composition of 3
 * apricots and 2 white sugar.
 */
package com.tornero.game.hud.menu.market.item.product.jam;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class ApricotJamRecipe extends Jam{
	
	/**
	 * An instance built this way, for example by the libGDX Json reader, never runs
	 * initMarketItem.
	 */
	public ApricotJamRecipe() {};

	public ApricotJamRecipe(MyGdxGame game) {
		super(game, MarketItemId.FOOD_APRICOT_JAM_RECIPE);
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_APRICOT_JAM;
		setName(GameLocalisation.instance.format(marketName));
		
		setMarketItemId(MarketItemId.FOOD_APRICOT_JAM_RECIPE);
		setPicturePath(getMarketItemId().getPicturePath());
		
		setTimeToMake(2700);
		setExperience(20);
		setDiamondPrice(1);
		
		ArrayList<PairOrder> itemOrders = new ArrayList<PairOrder>();
		PairOrder apricots = new PairOrder(MarketItemId.FOOD_APRICOT, 3);
		PairOrder sugar = new PairOrder(MarketItemId.WHITE_SUGAR_RECIPE, 2);
		itemOrders.add(apricots);
		itemOrders.add(sugar);
		setComposition(itemOrders);
	}
	
	@Override
	public ApricotJamRecipe copy() {
		return new ApricotJamRecipe(game);
	}

	@Override
	public void write(Json json) {
		// Stores no fields of its own, so the saved JSON is exactly what Jam writes.
		super.write(json);
	}

	@Override
	public void read(Json json, JsonValue jsonData) {
		super.read(json, jsonData);
	}
	
}
