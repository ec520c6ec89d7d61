/*
 * Defines the wheat crop, the cheapest and fastest one here. The constructor hands FOOD_WHEAT to
 * the base item, then initMarketItem switches to the wheat sowing icon and sets the name, id, reap
 * list, a 90 grow time and prices. initIsoGridObject creates the Wheat object for the grid.
 */
package com.tornero.game.hud.menu.market.item.product.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.crop.Wheat;

public class WheatMarketItem extends CropMarketItem {
    public WheatMarketItem() {
    }

    public WheatMarketItem(MyGdxGame game) {
        super(game, PicturePath.FOOD_WHEAT, MarketItemId.SOW_CROP_WHEAT);
        initMarketItem(game);
    }

    @Override
    public void initReapItems() {
        super.initReapItems();
        // Reaping gives one wheat plus an XP entry read from getExperience().
        getReapItems().add(new PairOrder(MarketItemId.SOW_CROP_WHEAT, 1));
        getReapItems().add(new PairOrder(MarketItemId.SCORE_XP, getExperience()));
    }

    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_WHEAT;
        setName(GameLocalisation.instance.format(marketName));
        // Replaces the FOOD_WHEAT picture given to the constructor.
        setPicturePath(PicturePath.SOW_CROP_ICON_WHEAT);
        setMarketItemId(MarketItemId.SOW_CROP_WHEAT);
        initReapItems();

        // Given directly rather than as a multiple of 60; getGrowDuration returns 90.
        setTimeToProduce(90f);
        setCoinsBuyPrice(10);
        setCoinsSellPrice(15);
        setDiamondPrice(1);
        setExperience(1);
    }

    public void initIsoGridObject() {
        setIsoGridObject(new Wheat(game));
    }

}
