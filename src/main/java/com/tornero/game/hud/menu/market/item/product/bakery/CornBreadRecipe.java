/*
 * Defines the corn bread recipe for the bakery. It needs four corn crops and two eggs, making it
 * the only recipe here that uses no flour. copy creates a fresh, fully initialised
 * CornBreadRecipe.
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

public class CornBreadRecipe extends BakeryProduct {

    public CornBreadRecipe() {
    }

    public CornBreadRecipe(MyGdxGame game) {
        super(game, MarketItemId.FOOD_CORN_BREAD_RECIPE);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_CORN_BREAD;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.FOOD_CORN_BREAD_RECIPE);
        setPicturePath(getMarketItemId().getPicturePath());

        // Make time and experience match bread at 480 and 10. One corn bread uses 4 SOW_CROP_CORN
        // and 2 FOOD_EGG, so three loaves need 12 corn and 6 eggs.
        setTimeToMake(480);
        setExperience(10);
        setDiamondPrice(1);
        ArrayList<PairOrder> composition = new ArrayList<>();
        composition.add(new PairOrder(MarketItemId.SOW_CROP_CORN, 4));
        composition.add(new PairOrder(MarketItemId.FOOD_EGG, 2));
        setComposition(composition);
    }

    @Override
    public CornBreadRecipe copy() {
        // The game constructor reruns initMarketItem, so the copy gets the full ingredient list
        // and a fresh state.
        return new CornBreadRecipe(game);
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
