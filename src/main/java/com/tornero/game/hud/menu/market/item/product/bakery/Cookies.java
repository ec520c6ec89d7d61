/*
 * Defines the cookies recipe for the bakery. It takes the same make time as bread, gives 15
 * experience instead of 10, and uses one flour plus one brown sugar. copy produces a fully
 * initialised new Cookies.
 */
package com.tornero.game.hud.menu.market.item.product.bakery;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class Cookies extends BakeryProduct {

    public Cookies() {
    }

    public Cookies(MyGdxGame game) {
        super(game, MarketItemId.FOOD_COOKIES_RECIPE);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_COOKIES;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.FOOD_COOKIES_RECIPE);
        setPicturePath(getMarketItemId().getPicturePath());

        // Same 480 make time as bread. The ingredients are 1 FLOUR_RECIPE and 1
        // BROWN_SUGAR_RECIPE, with no animal product in the list.
        setTimeToMake(480);
        setExperience(15);
        setDiamondPrice(1);
        ArrayList<PairOrder> composition = new ArrayList<>();
        composition.add(new PairOrder(MarketItemId.FLOUR_RECIPE, 1));
        composition.add(new PairOrder(MarketItemId.BROWN_SUGAR_RECIPE, 1));
        setComposition(composition);
    }

    @Override
    public Cookies copy() {
        // Building through the game constructor reruns initMarketItem, so the copy has its name,
        // price and ingredients, but none of this object's other state.
        return new Cookies(game);
    }

    @Override
    public void write(Json json) {
        // Delegates to the parent. This class declares no fields of its own to save or restore.
        super.write(json);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
    }

}
