/*
 * Defines banana ice cream: making time 900, 17 experience, diamond price 1, and a recipe of one
 * sweet cream plus two bananas.
 */
package com.tornero.game.hud.menu.market.item.product.ice_cream;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class BananaIceCream extends IceCreamProduct {

    /**
     * Builds an instance with no game reference and no recipe set.
     */
    public BananaIceCream(){}

    public BananaIceCream(MyGdxGame game){
        super(game, MarketItemId.BANANA_ICE_CREAM);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_BANANA_ICE_CREAM;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.BANANA_ICE_CREAM);
        setPicturePath(getMarketItemId().getPicturePath());
        setTimeToMake(900);
        setExperience(17);
        setDiamondPrice(1);
        // Each PairOrder pairs an ingredient id with the count needed of it.
        ArrayList<PairOrder> ingredients = new ArrayList<PairOrder>();
        PairOrder sweetCream = new PairOrder(MarketItemId.FOOD_RECIPE_SWEET_CREAM, 1);
        PairOrder banana = new PairOrder(MarketItemId.FOOD_BANANA, 2);
        ingredients.add(sweetCream);
        ingredients.add(banana);
        setComposition(ingredients);
    }

    @Override
    public BananaIceCream copy() {
        // Returns a new banana ice cream built through the game constructor, so its recipe and
        // prices come again from initMarketItem.
        return new BananaIceCream(game);
    }

    /**
     * write and read only delegate to the parent, so this class adds nothing to the saved form.
     */
    @Override
    public void write(Json json) {
        super.write(json);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
    }
}
