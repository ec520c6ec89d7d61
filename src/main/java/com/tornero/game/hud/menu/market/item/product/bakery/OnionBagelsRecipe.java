/*
 * Defines the onion bagels recipe for the bakery. It uses one flour and three onions and matches
 * cookies in make time and experience. copy returns a fresh OnionBagelsRecipe.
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

public class OnionBagelsRecipe extends BakeryProduct {


    public OnionBagelsRecipe() {
    }

    public OnionBagelsRecipe(MyGdxGame game) {
        super(game, MarketItemId.FOOD_RECIPE_ONION_BAGELS);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        this.marketName = I18nLib.MARKET_ITEM_ONION_BAGELS;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.FOOD_RECIPE_ONION_BAGELS);
        setPicturePath(getMarketItemId().getPicturePath());

        // Setting the diamond price before the experience has no effect on the result, since each
        // setter stores an independent value. The ingredients are 1 FLOUR_RECIPE and 3
        // SOW_CROP_ONION, so two batches need 2 flour and 6 onions.
        setTimeToMake(480);
        setDiamondPrice(1);
        setExperience(15);
        ArrayList<PairOrder> composition = new ArrayList<>();
        composition.add(new PairOrder(MarketItemId.FLOUR_RECIPE, 1));
        composition.add(new PairOrder(MarketItemId.SOW_CROP_ONION, 3));
        setComposition(composition);

    }

    @Override
    public OnionBagelsRecipe copy() {
        // The game constructor reruns initMarketItem, so the copy gets its name, price and
        // ingredients without this object's other state.
        return new OnionBagelsRecipe(game);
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
