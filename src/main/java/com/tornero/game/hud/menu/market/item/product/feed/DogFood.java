/*
 * Defines dog food made in the feed mill. The constructor that takes the game only hands DOG_FOOD
 * to AnimalFeed. initMarketItem sets the localised name, the picture derived from the id, the
 * making time, the experience, the diamond price, and an apple and bacon composition. The
 * no-argument constructor lets Json create the object before read restores it.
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

public class DogFood extends AnimalFeed {

    // we need empty constructor so that json can use it
    public DogFood () {}

    public DogFood(MyGdxGame game) {
        super(game, MarketItemId.DOG_FOOD);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {

        marketName = I18nLib.MARKET_ITEM_DOG_FOOD;
        setName(GameLocalisation.instance.format(marketName));
        // Setting the id first lets the picture path on the next line come from it.
        setMarketItemId(MarketItemId.DOG_FOOD);
        setPicturePath(getMarketItemId().getPicturePath());

        // Making time 300, experience 15 and diamond price 1, the same values as cat food.
        setTimeToMake(300);
        setExperience(15);
        setDiamondPrice(1);

        // Two entries, FOOD_APPLE 1 then FOOD_BACON 1.
        ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
        PairOrder order1 = new PairOrder(MarketItemId.FOOD_APPLE, 1);
        PairOrder order2 = new PairOrder(MarketItemId.FOOD_BACON, 1);
        composition.add(order1);
        composition.add(order2);
        setComposition(composition);
    }

    @Override
    public DogFood copy() {
        // A new DogFood from game that takes none of this instance's state.
        return new DogFood(game);
    }

    @Override
    public void write(Json json) {
        // Nothing is added to the saved data beyond what the parent classes write.
        super.write(json);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
    }
}
