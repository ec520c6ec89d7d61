/*
 * Defines the saw as a forge product. initMarketItem, called from the game-taking constructor,
 * sets its name, picture, making time, rewards, coin sell price and an iron recipe. Its time,
 * price, experience and recipe match the pickaxe.
 */
package com.tornero.game.hud.menu.market.item.product.mining;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class Saw extends ForgeProduct {

	public Saw() {
		
	}
	
	public Saw(MyGdxGame game) {
		super(game, MarketItemId.SUPPLY_SAW);
        // Runs after super(game, id), so every setter acts on a constructed item.
        this.initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(final MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_SAW;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.SUPPLY_SAW);
		setPicturePath(getMarketItemId().getPicturePath());
		
		// 10 * 60 gives 600 as the making time.
		setTimeToMake(10 * 60);
		setExperience(5);
		// Sells for 120 coins, the same as the pickaxe.
		setCoinsSellPrice(120);
		setDiamondPrice(1);
		
        // Two iron entries with a count of 1 each, passed to setComposition in order.
        ArrayList<PairOrder> itemsToMake = new ArrayList<PairOrder>();
        itemsToMake.add(new PairOrder(MarketItemId.SUPPLY_IRON, 1));
        itemsToMake.add(new PairOrder(MarketItemId.SUPPLY_IRON, 1));
        setComposition(itemsToMake);
	}
	
	@Override
	public Saw copy() {
		// Creates a new Saw from the shared game instead of copying this object's state.
		return new Saw(game);
	}
	
	@Override
	public void write(Json json) {
		// Both overrides only delegate, so the saw is saved and loaded as its superclass does it.
		super.write(json);
	}
	
	@Override
	public void read(Json json, JsonValue jsonItem) {
		super.read(json, jsonItem);
	}

}
