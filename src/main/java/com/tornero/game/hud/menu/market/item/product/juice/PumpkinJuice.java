/*
 * Builds the pumpkin juice recipe for the juice press, using the sown pumpkin crop as its
 * ingredient. The game constructor calls initMarketItem, which sets the localised name, the
 * picture, a make time of 240, experience 3, a diamond price of 1 and two composition entries of
 * one pumpkin each. Juice supplies the making and storage behaviour.
 */
package com.tornero.game.hud.menu.market.item.product.juice;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class PumpkinJuice extends Juice {

    /**
     * Sets no recipe data, because initMarketItem is reached only through the game constructor.
     */
    public PumpkinJuice() {
    }

    public PumpkinJuice(MyGdxGame game) {
        super(game, MarketItemId.FOOD_RECIPE_PUMPKIN_JUICE);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(final MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_PUMPKIN_JUICE;
        setName(GameLocalisation.instance.format(marketName));

        setMarketItemId(MarketItemId.FOOD_RECIPE_PUMPKIN_JUICE);
        // Relies on setMarketItemId having run first, because the picture path is looked up from
        // the id.
        setPicturePath(getMarketItemId().getPicturePath());

        setTimeToMake(240);
        setExperience(3);
        // Doubles as the diamond price and as the amount in each ingredient entry.
        final Integer AMOUNT = 1;
        setDiamondPrice(AMOUNT);

        ArrayList<PairOrder> list = new ArrayList<PairOrder>();
        PairOrder firstOrder = new PairOrder(MarketItemId.SOW_CROP_PUMPKIN, AMOUNT);
        PairOrder secondOrder = new PairOrder(MarketItemId.SOW_CROP_PUMPKIN, AMOUNT);

        list.add(firstOrder);
        list.add(secondOrder);

        setComposition(list);
    }

    @Override
    public PumpkinJuice copy() {
        // Builds a fresh pumpkin juice from the game and copies nothing from this instance.
        return new PumpkinJuice(game);
    }

    @Override
    public void write(Json json) {
        super.write(json);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
    }
}
