/*
 * Defines lettuce in the crop market. The constructor hands FOOD_LETTUCE to the base item, then
 * initMarketItem switches to the lettuce sowing icon and sets the name, id, reap list, prices, a
 * 300 grow time and the experience. initIsoGridObject builds the Lettuce object for the grid.
 */
package com.tornero.game.hud.menu.market.item.product.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.crop.Lettuce;

public class LettuceMarketItem extends CropMarketItem {
    public LettuceMarketItem() {
    }

    public LettuceMarketItem(MyGdxGame game) {
        super(game, PicturePath.FOOD_LETTUCE, MarketItemId.SOW_CROP_LETTUCE);
        initMarketItem(game);
    }

    public void initReapItems() {
        super.initReapItems();
        // Reaping gives one lettuce plus an XP entry read from getExperience().
        getReapItems().add(new PairOrder(MarketItemId.SOW_CROP_LETTUCE, 1));
        getReapItems().add(new PairOrder(MarketItemId.SCORE_XP, getExperience()));
    }

    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_LETTUCE;
        setName(GameLocalisation.instance.format(marketName));
        // Replaces the FOOD_LETTUCE picture given to the constructor.
        setPicturePath(PicturePath.SOW_CROP_ICON_LETTUCE);
        setMarketItemId(MarketItemId.SOW_CROP_LETTUCE);
        initReapItems();

        setCoinsBuyPrice(20);
        setCoinsSellPrice(25);

        // 60 × 5 = 300.
        setTimeToProduce(60f * 5);
        setDiamondPrice(1);
        setExperience(2);
    }

    public void initIsoGridObject() {
        setIsoGridObject(new Lettuce(game));
    }

}
