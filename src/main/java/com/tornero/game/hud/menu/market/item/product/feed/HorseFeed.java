/*
 * Defines horse feed made in the feed mill. The constructor that takes the game only passes
 * HORSE_FEED to AnimalFeed. initMarketItem then sets the localised name, the picture, the making
 * time, the diamond price, the experience, and a corn-and-carrot composition with three of each.
 * The empty constructor lets Json create the object before read restores its state.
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

public class HorseFeed extends AnimalFeed {

    // we need empty constructor so that json can use it
    public HorseFeed () {}

    public HorseFeed(MyGdxGame game) {
        super(game, MarketItemId.HORSE_FEED);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {

        marketName = I18nLib.MARKET_ITEM_HORSE_FEED;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.HORSE_FEED);
        // Reads the picture from the id set on the line above, so the two calls must stay in this
        // order.
        setPicturePath(getMarketItemId().getPicturePath());
        // Making time 360, the longest among the feeds here, with diamond price 1 and experience
        // 15.
        setTimeToMake(360);
        setDiamondPrice(1);
        setExperience(15);

        // Two entries, SOW_CROP_CORN 3 and SOW_CROP_CARROT 3, added in that order.
        ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
        PairOrder order2 = new PairOrder(MarketItemId.SOW_CROP_CORN, 3);
        PairOrder order3 = new PairOrder(MarketItemId.SOW_CROP_CARROT, 3);
        composition.add(order2);
        composition.add(order3);
        setComposition(composition);
    }

    @Override
    public HorseFeed copy() {
        // A fresh HorseFeed from game, not a copy of this instance's state.
        return new HorseFeed(game);
    }

    @Override
    public void write(Json json) {
        // No extra fields, so the parent classes do all the serialisation.
        super.write(json);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
    }
}
