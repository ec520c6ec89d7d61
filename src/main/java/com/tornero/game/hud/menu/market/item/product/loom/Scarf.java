/*
 * Defines the scarf as a loom product. The game-taking constructor sets its name, picture, making
 * time, rewards and a two-entry wool recipe through initMarketItem. The no-argument constructor
 * leaves these unset.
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

public class Scarf extends LoomProduct {

	public Scarf() {
		
	}
	
	public Scarf(MyGdxGame game) {
		super(game, MarketItemId.LOOM_SCARF);
        // Called once the superclass has stored the game and id, so each setter acts on a
        // constructed item.
        this.initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(final MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_SCARF;
		setName(GameLocalisation.instance.format(marketName));
		setMarketItemId(MarketItemId.LOOM_SCARF);
		setPicturePath(getMarketItemId().getPicturePath());
		
		// 12 * 60 gives 720, a shorter making time than gloves (900).
		setTimeToMake(12 * 60);
		setExperience(15);
		setDiamondPrice(1);
		
        // Two wool entries with a count of 1 each make up the composition, in list order.
        ArrayList<PairOrder> itemsToMake = new ArrayList<PairOrder>();
        itemsToMake.add(new PairOrder(MarketItemId.PRODUCT_WOOL, 1));
        itemsToMake.add(new PairOrder(MarketItemId.PRODUCT_WOOL, 1));
        setComposition(itemsToMake);
	}
	
	@Override
	public Scarf copy() {
		// Creates a fresh Scarf from the shared game, so state changed on this object after
		// construction is not copied.
		return new Scarf(game);
	}
	
	@Override
	public void write(Json json) {
		// Serialisation is inherited unchanged, since both overrides only delegate to super.
		super.write(json);
	}
	
	@Override
	public void read(Json json, JsonValue jsonItem) {
		super.read(json, jsonItem);
	}
	
}
