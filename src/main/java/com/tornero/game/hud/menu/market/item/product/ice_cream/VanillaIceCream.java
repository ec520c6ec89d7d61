/*
 * Defines vanilla ice cream: making time 1800, 25 experience, diamond price 1, and a recipe made
 * only of sweet cream.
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

public class VanillaIceCream extends IceCreamProduct {
    /**
     * Builds an instance with no game reference and no recipe set.
     */
    public VanillaIceCream(){}

    public VanillaIceCream(MyGdxGame game){
        super(game, MarketItemId.VANILLA_ICE_CREAM);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_VANILLA_ICE_CREAM;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.VANILLA_ICE_CREAM);
        setPicturePath(getMarketItemId().getPicturePath());
        setTimeToMake(1800);
        setExperience(25);
        setDiamondPrice(1);
        // The composition holds two separate entries for the same sweet cream id, each with a
        // count of 1.
        ArrayList<PairOrder> ingredients = new ArrayList<PairOrder>();
        PairOrder sweetCreamOne = new PairOrder(MarketItemId.FOOD_RECIPE_SWEET_CREAM, 1);
        PairOrder sweetCreamTwo = new PairOrder(MarketItemId.FOOD_RECIPE_SWEET_CREAM, 1);
        ingredients.add(sweetCreamOne);
        ingredients.add(sweetCreamTwo);
        setComposition(ingredients);
    }

    @Override
    public VanillaIceCream copy() {
        // Returns a new vanilla ice cream built through the game constructor, so its recipe and
        // prices come again from initMarketItem.
        return new VanillaIceCream(game);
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
