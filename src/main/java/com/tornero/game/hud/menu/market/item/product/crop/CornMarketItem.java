/*
 * Defines the corn crop sold in the market. The constructor hands FOOD_CORN to the base item, then
 * initMarketItem replaces it with the sowing icon and sets the name, id, reap list, a 360 grow
 * time and the prices. initIsoGridObject creates the Corn object placed on the grid.
 */
package com.tornero.game.hud.menu.market.item.product.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.crop.Corn;

public class CornMarketItem extends CropMarketItem {
    public CornMarketItem() {
    }

    public CornMarketItem(MyGdxGame game) {
        super(game, PicturePath.FOOD_CORN, MarketItemId.SOW_CROP_CORN);
        initMarketItem(game);
    }

    public void initReapItems() {
        super.initReapItems();
        // Reaping gives one corn plus an XP entry equal to getExperience() at the time this runs.
        getReapItems().add(new PairOrder(MarketItemId.SOW_CROP_CORN, 1));
        getReapItems().add(new PairOrder(MarketItemId.SCORE_XP, getExperience()));
    }

    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_CORN;
        setName(GameLocalisation.instance.format(marketName));
        // Overrides the FOOD_CORN picture that the constructor passed to the base item.
        setPicturePath(PicturePath.SOW_CROP_ICON_CORN);
        setMarketItemId(MarketItemId.SOW_CROP_CORN);
        initReapItems();

        // 60 × 6 = 360.
        setTimeToProduce(60f * 6);

        setCoinsBuyPrice(30);
        setCoinsSellPrice(35);
        setDiamondPrice(1);
        setExperience(3);
    }

    public void initIsoGridObject() {
        setIsoGridObject(new Corn(game));
    }
}
