/*
 * Defines cow feed made in the feed mill. The constructor that takes the game forwards the cow
 * feed id to AnimalFeed. initMarketItem, called separately, sets the same id again along with the
 * name, the picture, the timing, the reward, the price and a wheat-only composition. The empty
 * constructor supports Json loading.
 */
package com.tornero.game.hud.menu.market.item.product.feed;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class CowFeed extends AnimalFeed {

    // we need empty constructor so that json can use it
    public CowFeed () {}

    public CowFeed(MyGdxGame game) {
        super(game, MarketItemId.CОW_FEED);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {

        marketName = I18nLib.MARKET_ITEM_COW_FEED;
        setName(GameLocalisation.instance.format(marketName));
        // This id must match the one passed to super so that the picture on the next line matches
        // this item.
        setMarketItemId(MarketItemId.CОW_FEED);
        setPicturePath(getMarketItemId().getPicturePath());

        // Making time 120, experience 6 and diamond price 1.
        setTimeToMake(120);
        setExperience(6);
        setDiamondPrice(1);

        // Two SOW_CROP_WHEAT entries, each with quantity 2, kept in insertion order.
        ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
        PairOrder order1 = new PairOrder(MarketItemId.SOW_CROP_WHEAT, 2);
        PairOrder order2 = new PairOrder(MarketItemId.SOW_CROP_WHEAT, 2);
        composition.add(order1);
        composition.add(order2);
        setComposition(composition);
    }

    @Override
    public CowFeed copy() {
        // Returns a new CowFeed from game, without copying this instance's state.
        return new CowFeed(game);
    }

    @Override
    public void write(Json json) {
        // No extra fields, so serialisation is handled entirely by the parent classes.
        super.write(json);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
    }
}
