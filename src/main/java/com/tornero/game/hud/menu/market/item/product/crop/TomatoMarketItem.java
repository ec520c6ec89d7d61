/*
 * Defines the tomato crop. The constructor hands FOOD_TOMATO to the base item, then initMarketItem
 * switches to the tomato sowing icon and sets the name, id, reap list, prices, a 150 grow time and
 * 1 experience. initIsoGridObject creates the Tomato object placed on the grid.
 */
package com.tornero.game.hud.menu.market.item.product.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.crop.Tomato;

public class TomatoMarketItem extends CropMarketItem {
    public TomatoMarketItem() {
    }

    public TomatoMarketItem(MyGdxGame game) {
        super(game, PicturePath.FOOD_TOMATO, MarketItemId.SOW_CROP_TOMATO);
        initMarketItem(game);
    }

    public void initReapItems() {
        super.initReapItems();
        // Reaping gives one tomato plus an XP entry read from getExperience().
        getReapItems().add(new PairOrder(MarketItemId.SOW_CROP_TOMATO, 1));
        getReapItems().add(new PairOrder(MarketItemId.SCORE_XP, getExperience()));
    }

    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_TOMATO;
        setName(GameLocalisation.instance.format(marketName));
        // Replaces the FOOD_TOMATO picture given to the constructor.
        setPicturePath(PicturePath.SOW_CROP_ICON_TOMATO);
        setMarketItemId(MarketItemId.SOW_CROP_TOMATO);
        initReapItems();

        setCoinsBuyPrice(20);
        setCoinsSellPrice(25);
        // 60 × 2.5 = 150.0, which getGrowDuration returns as 150.
        setTimeToProduce(60f * 2.5f);
        setDiamondPrice(1);
        setExperience(1);
    }

    public void initIsoGridObject() {
        setIsoGridObject(new Tomato(game));
    }

}
