/*
 * Configures the vase as a ceramic-atelier product made from clay. The game constructor calls
 * initMarketItem to fill in its name, picture, making time, experience, diamond price and two clay
 * entries of two each, and PotteryProduct handles the rest.
 */
package com.tornero.game.hud.menu.market.item.product.pottery;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class Vase extends PotteryProduct {
	
	public Vase() {
		super();
	}
	
	public Vase(MyGdxGame game) {
		super(game, MarketItemId.POTTERY_VASE);
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		// Must be assigned before setName, which formats this key.
		this.marketName = I18nLib.MARKET_ITEM_VASE;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.POTTERY_VASE);
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(3000);
		setExperience(45);
		setDiamondPrice(1);
		
		ArrayList<PairOrder> itemSlotList = new ArrayList<>();
		
		PairOrder i1 = new PairOrder(MarketItemId.PRODUCT_CLAY, 2);
		PairOrder i2 = new PairOrder(MarketItemId.PRODUCT_CLAY, 2);

		itemSlotList.add(i1);
		itemSlotList.add(i2);
		
		setComposition(itemSlotList);
	}

	@Override
	public Vase copy() {
		// Builds a new default Vase instead of cloning this object's fields.
		return new Vase(game);
	}

	@Override
	public void write(Json json) {
		// Delegates entirely; the vase stores nothing extra.
		super.write(json);
	}

	@Override
	public void read(Json json, JsonValue jsonValue) {
		super.read(json, jsonValue);
	}

}
