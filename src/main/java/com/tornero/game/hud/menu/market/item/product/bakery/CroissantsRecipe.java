/*
 * Defines the croissants recipe for the bakery. Made from one flour and one butter, it has the
 * shortest make time of these recipes. copy returns a fresh CroissantsRecipe initialised the same
 * way.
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

public class CroissantsRecipe extends BakeryProduct{



    public CroissantsRecipe() {
    }

    public CroissantsRecipe(MyGdxGame game) {
        super(game, MarketItemId.FOOD_RECIPE_CROISSANTS);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_CROISSANTS;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.FOOD_RECIPE_CROISSANTS);
        setPicturePath(getMarketItemId().getPicturePath());

        // 420 is 60 less than the 480 used by bread, cookies, corn bread and onion bagels. The
        // ingredients are 1 FLOUR_RECIPE and 1 BUTTER_RECIPE.
        setTimeToMake(420);
        setExperience(15);
        setDiamondPrice(1);
        ArrayList<PairOrder> composition = new ArrayList<>();
        composition.add(new PairOrder(MarketItemId.FLOUR_RECIPE, 1));
        composition.add(new PairOrder(MarketItemId.BUTTER_RECIPE, 1));
        setComposition(composition);
    }

    @Override
    public CroissantsRecipe copy() {
        // Building through the game constructor reruns initMarketItem, so the copy carries the
        // recipe but none of this object's other state.
        return new CroissantsRecipe(game);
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
