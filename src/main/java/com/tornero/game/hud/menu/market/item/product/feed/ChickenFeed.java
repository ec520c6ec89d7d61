/*
 * Defines chicken feed made in the feed mill. The constructor that takes the game only forwards
 * CHICKEN_FEED to AnimalFeed, and initMarketItem fills in the localised name, the picture, the
 * reward, the price, the making time and a wheat-and-tomato composition. The empty constructor
 * exists for Json, with read and write left to the parent classes.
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

public class ChickenFeed extends AnimalFeed {

    // we need empty constructor so that json can use it
    public ChickenFeed () {}

    public ChickenFeed(MyGdxGame game) {
        super(game, MarketItemId.CHICKEN_FEED);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {

        marketName = I18nLib.MARKET_ITEM_CHICKEN_FEED;
        setName(GameLocalisation.instance.format(marketName));
        // The picture lookup on the next line depends on this id being set first.
        setMarketItemId(MarketItemId.CHICKEN_FEED);
        setPicturePath(getMarketItemId().getPicturePath());

        // Experience 3 and making time 60, the lowest values among the feeds here. The order of
        // these three setters differs from the other feeds but sets the same fields.
        setExperience(3);
        setDiamondPrice(1);
        setTimeToMake(60);

        // One SOW_CROP_WHEAT and one SOW_CROP_TOMATO, added in this order.
        ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
        PairOrder order1 = new PairOrder(MarketItemId.SOW_CROP_WHEAT, 1);
        PairOrder order2 = new PairOrder(MarketItemId.SOW_CROP_TOMATO, 1);
        composition.add(order1);
        composition.add(order2);
        setComposition(composition);
    }

    @Override
    public ChickenFeed copy() {
        // Builds a new ChickenFeed from game, so it does not copy the state of this instance.
        return new ChickenFeed(game);
    }

    @Override
    public void write(Json json) {
        // ChickenFeed adds no fields, so the parent classes do all the writing and reading.
        super.write(json);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
    }
}
