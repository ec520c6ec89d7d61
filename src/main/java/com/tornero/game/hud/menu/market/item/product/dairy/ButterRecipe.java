/*
 * Defines the butter recipe made in the dairy. The constructor that takes the game passes the
 * recipe id to DairyProduct and then runs initMarketItem, which sets the localised name, the
 * picture, the making time, the experience reward, the diamond price and the milk ingredients. The
 * empty constructor lets the Json reader create an instance, and read then restores its saved
 * state through the parent classes.
 */
package com.tornero.game.hud.menu.market.item.product.dairy;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class ButterRecipe extends DairyProduct {

    // we need empty constructor so that json can use it
    public ButterRecipe () {}

    public ButterRecipe(MyGdxGame game) {
        super(game, MarketItemId.BUTTER_RECIPE);
        // Runs after the super constructor, so every recipe value below is set by the time
        // construction returns.
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {

        marketName = I18nLib.MARKET_ITEM_BUTTER;
        // The display name is the localised text for marketName, so marketName has to be set
        // first.
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.BUTTER_RECIPE);
        // The picture path comes from the id set on the line above, so these two calls must stay
        // in this order.
        setPicturePath(getMarketItemId().getPicturePath());

        setTimeToMake(300);
        setExperience(10);
        setDiamondPrice(1);

        // The composition has two entries, both FOOD_MILK, with quantities 1 and then 2, kept in
        // the order they are added.
        ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
        PairOrder order1 = new PairOrder(MarketItemId.FOOD_MILK, 1);
        PairOrder order2 = new PairOrder(MarketItemId.FOOD_MILK, 2);
        composition.add(order1);
        composition.add(order2);
        setComposition(composition);
    }

    @Override
    public ButterRecipe copy() {
        // Builds a new recipe from game, so the copy takes its values from initMarketItem and not
        // from any later change to this instance.
        return new ButterRecipe(game);
    }

    @Override
    public void write(Json json) {
        // Adds no fields of its own, so saving and loading depend only on the parent classes.
        super.write(json);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
    }
}
