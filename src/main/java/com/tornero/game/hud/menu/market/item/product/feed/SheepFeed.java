/*
 * Defines the sheep feed recipe for the market. initMarketItem fills in the localized name, the
 * picture taken from the item id, a making time of 180, 12 experience and a one-diamond price. It
 * also sets a composition of two wheat and two corn. The game constructor only passes the game and
 * id up to AnimalFeed, so these recipe values appear only once initMarketItem runs. JSON writing
 * and reading go straight to the parent.
 */
package com.tornero.game.hud.menu.market.item.product.feed;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class SheepFeed extends AnimalFeed {

    //---CONSTRUCTORS---//

    public SheepFeed() {
        //deserialization
    }

    public SheepFeed(MyGdxGame game) {
        super(game, MarketItemId.SHEEP_FEED);
    }

    //---PUBLIC---//

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_SHEEP_FEED;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.SHEEP_FEED);
        setPicturePath(getMarketItemId().getPicturePath());
        setTimeToMake(180);
        setExperience(12);
        setDiamondPrice(1);

        ArrayList<PairOrder> list = new ArrayList<PairOrder>();
        PairOrder pairOrder1 = new PairOrder(MarketItemId.SOW_CROP_WHEAT, 2);
        PairOrder pairOrder2 = new PairOrder(MarketItemId.SOW_CROP_CORN, 2);
        list.add(pairOrder1);
        list.add(pairOrder2);
        setComposition(list);
    }

    @Override
    public SheepFeed copy() {
        // The copy is a fresh instance built from the same game reference through the game
        // constructor, so none of this object's other fields are carried over.
        SheepFeed copy = new SheepFeed(game);
        return copy;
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
