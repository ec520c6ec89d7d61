/*
 * Builds the banana juice recipe for the juice press. The game constructor calls initMarketItem,
 * which sets the localised name, the picture, a make time of 300, experience 6, a diamond price of
 * 1 and two composition entries of one banana each. The behaviour for making and storing the juice
 * comes from Juice.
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

public class BananaJuice extends Juice {

    /**
     * Builds an empty item, because initMarketItem is reached only through the game constructor.
     */
    public BananaJuice() {
    }

    public BananaJuice(MyGdxGame game) {
        super(game, MarketItemId.FOOD_RECIPE_BANANA_JUICE);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(final MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_BANANA_JUICE;
        setName(GameLocalisation.instance.format(marketName));

        setMarketItemId(MarketItemId.FOOD_RECIPE_BANANA_JUICE);
        // The picture path is derived from the id assigned just above, so that id must be set
        // first.
        setPicturePath(getMarketItemId().getPicturePath());

        setTimeToMake(300);
        setExperience(6);
        // Shared by the diamond price and by each ingredient entry, so changing it changes both.
        final Integer AMOUNT = 1;
        setDiamondPrice(AMOUNT);

        ArrayList<PairOrder> list = new ArrayList<PairOrder>();
        PairOrder firstOrder = new PairOrder(MarketItemId.FOOD_BANANA, AMOUNT);
        PairOrder secondOrder = new PairOrder(MarketItemId.FOOD_BANANA, AMOUNT);

        list.add(firstOrder);
        list.add(secondOrder);

        setComposition(list);
    }

    @Override
    public BananaJuice copy() {
        // Creates a new recipe from the game instead of copying this one's fields.
        return new BananaJuice(game);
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
