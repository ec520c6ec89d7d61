/*
 * Defines the nut bread recipe for the bakery. It uses a finished bread as one of its ingredients,
 * so making it depends on the bread recipe first. copy returns a fresh NutBreadRecipe.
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

public class NutBreadRecipe extends BakeryProduct {


    public NutBreadRecipe() {
    }

    public NutBreadRecipe(MyGdxGame game) {
        super(game, MarketItemId.FOOD_RECIPE_NUT_BREAD);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_NUT_BREAD;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.FOOD_RECIPE_NUT_BREAD);
        setPicturePath(getMarketItemId().getPicturePath());

        // 600 is the longest make time and 30 the largest experience among these recipes. Each
        // loaf uses 1 FOOD_BREAD_RECIPE and 6 FOOD_WALNUT; because a bread needs flour and milk,
        // one nut bread uses 1 flour, 1 milk and 6 walnuts in total.
        setTimeToMake(600);
        setExperience(30);
        setDiamondPrice(1);
        ArrayList<PairOrder> composition = new ArrayList<>();
        composition.add(new PairOrder(MarketItemId.FOOD_BREAD_RECIPE, 1));
        composition.add(new PairOrder(MarketItemId.FOOD_WALNUT, 6));
        setComposition(composition);

    }

    @Override
    public NutBreadRecipe copy() {
        // The game constructor reruns initMarketItem, so the copy has the full recipe and a fresh
        // state.
        return new NutBreadRecipe(game);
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
