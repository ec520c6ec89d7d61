/*
 * Defines nails as a forge product. The game-taking constructor calls initMarketItem to set the
 * name, picture, making time, rewards, coin sell price and an iron recipe. Nails cost the most
 * iron and sell for the most coins of the forge items here.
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

public class Nails extends ForgeProduct {

	public Nails() {
		
	}
	
	public Nails(MyGdxGame game) {
		super(game, MarketItemId.SUPPLY_NAILS);
        // Runs after the superclass stores the game and id, so the setters act on a constructed
        // item.
        this.initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(final MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_NAILS;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.SUPPLY_NAILS);
		setPicturePath(getMarketItemId().getPicturePath());
		
		// 20 * 60 gives 1200, the longest making time among the forge items here.
		setTimeToMake(20 * 60);
		setExperience(10);
		// Coin sell price 220, against 170 for the hammer and 120 for pickaxe or saw.
		setCoinsSellPrice(220);
		setDiamondPrice(1);
		
        // Two iron entries with a count of 2 each are passed to setComposition in list order.
        ArrayList<PairOrder> itemsToMake = new ArrayList<PairOrder>();
        itemsToMake.add(new PairOrder(MarketItemId.SUPPLY_IRON, 2));
        itemsToMake.add(new PairOrder(MarketItemId.SUPPLY_IRON, 2));
        setComposition(itemsToMake);
	}
	
	@Override
	public Nails copy() {
		// Builds a new Nails from the shared game, so later changes to this object are not copied.
		return new Nails(game);
	}
	
	@Override
	public void write(Json json) {
		// write and read add nothing and only pass through to the superclass.
		super.write(json);
	}
	
	@Override
	public void read(Json json, JsonValue jsonItem) {
		super.read(json, jsonItem);
	}

}
