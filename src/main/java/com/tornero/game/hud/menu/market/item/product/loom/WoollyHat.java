/*
 * Defines the woolly hat as a loom product. initMarketItem, called by the game-taking constructor,
 * sets its name, picture, making time, rewards and wool recipe. It has the longest making time and
 * highest experience of the loom items here.
 */
package com.tornero.game.hud.menu.market.item.product.loom;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class WoollyHat extends LoomProduct {

	public WoollyHat() {
		
	}
	
	public WoollyHat(MyGdxGame game) {
		super(game, MarketItemId.WOOLLY_HAT);
        // Runs after the superclass stores the game and id, so the values set below build on that
        // base state.
        this.initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(final MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_WOOLLY_HAT;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.WOOLLY_HAT);
		setPicturePath(getMarketItemId().getPicturePath());
		
		// 20 * 60 gives 1200, against 900 for gloves and 720 for a scarf.
		setTimeToMake(20 * 60);
		// Experience 20, compared with 15 for gloves and scarf.
		setExperience(20);
		setDiamondPrice(1);
		
        // Two wool entries with a count of 2 each are passed to setComposition in list order.
        ArrayList<PairOrder> itemsToMake = new ArrayList<PairOrder>();
        itemsToMake.add(new PairOrder(MarketItemId.PRODUCT_WOOL, 2));
        itemsToMake.add(new PairOrder(MarketItemId.PRODUCT_WOOL, 2));
        setComposition(itemsToMake);
	}
	
	@Override
	public WoollyHat copy() {
		// Returns a freshly initialised WoollyHat, not a field-by-field copy of this one.
		return new WoollyHat(game);
	}
	
	@Override
	public void write(Json json) {
		// write and read only delegate, so this item persists exactly as its superclass does.
		super.write(json);
	}
	
	@Override
	public void read(Json json, JsonValue jsonItem) {
		super.read(json, jsonItem);
	}
	
}
