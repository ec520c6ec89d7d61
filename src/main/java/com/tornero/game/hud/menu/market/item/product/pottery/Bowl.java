/*
 * Configures the bowl as a ceramic-atelier product built from clay. initMarketItem sets its
 * localized name, picture, making time, experience, diamond price and composition, while
 * PotteryProduct handles making, registration and inventories.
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

public class Bowl extends PotteryProduct {
	
	/**
	 * Unconfigured form; read restores the state saved by write.
	 */
	public Bowl() {
		super();
	}
	
	public Bowl(MyGdxGame game) {
		super(game, MarketItemId.POTTERY_BOWL);
		initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_BOWL;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.POTTERY_BOWL);
		// Derived from the id set on the line above, so the order matters.
		setPicturePath(getMarketItemId().getPicturePath());
		setTimeToMake(2400);
		setExperience(40);
		setDiamondPrice(1);
		
		ArrayList<PairOrder> itemSlotList = new ArrayList<>();
		
		PairOrder i1 = new PairOrder(MarketItemId.PRODUCT_CLAY, 1);
		PairOrder i2 = new PairOrder(MarketItemId.PRODUCT_CLAY, 2);

		itemSlotList.add(i1);
		itemSlotList.add(i2);
		
		setComposition(itemSlotList);
	}

	@Override
	public Bowl copy() {
		// Returns a new default Bowl rather than a copy of this object's current fields.
		return new Bowl(game);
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
