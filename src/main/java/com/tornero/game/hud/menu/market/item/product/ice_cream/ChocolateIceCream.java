/*
 * Defines chocolate ice cream: making time 1800, 35 experience, diamond price 1, and a recipe of
 * one sweet cream plus one chocolate recipe item.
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

public class ChocolateIceCream extends IceCreamProduct {
    /**
     * Builds an instance with no game reference and no recipe set.
     */
    public ChocolateIceCream(){}

    public ChocolateIceCream(MyGdxGame game){
        super(game, MarketItemId.CHOCOLATE_ICE_CREAM);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_CHOCOLATE_ICE_CREAM;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.CHOCOLATE_ICE_CREAM);
        setPicturePath(getMarketItemId().getPicturePath());
        setTimeToMake(1800);
        setExperience(35);
        setDiamondPrice(1);
        // Two ingredients, each a different id with a count of 1, so both made products are
        // needed.
        ArrayList<PairOrder> ingredients = new ArrayList<PairOrder>();
        PairOrder sweetCream = new PairOrder(MarketItemId.FOOD_RECIPE_SWEET_CREAM, 1);
        PairOrder chocolate = new PairOrder(MarketItemId.CHOCOLATE_RECIPE, 1);
        ingredients.add(sweetCream);
        ingredients.add(chocolate);
        setComposition(ingredients);
    }

    @Override
    public ChocolateIceCream copy() {
        // Returns a new chocolate ice cream built through the game constructor, so its settings
        // come again from initMarketItem.
        return new ChocolateIceCream(game);
    }

    /**
     * write and read only delegate to the parent, so the saved form is the parent's.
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
