/*
 * Defines the sugar cane crop. The constructor passes the sowing icon to the base item, which adds
 * the info button, then initMarketItem sets the localised name, the same icon again, the id, the
 * reap list, an 1800 grow time, 40 and 50 coin prices, one diamond and 6 experience.
 * initIsoGridObject creates the SugarCane grid object.
 */
package com.tornero.game.hud.menu.market.item.product.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.crop.SugarCane;

public class SugarCaneMarketItem extends CropMarketItem {

    public SugarCaneMarketItem() {
    }

    public SugarCaneMarketItem(MyGdxGame game) {
        super(game, PicturePath.SOW_CROP_ICON_SUGAR_CANE, MarketItemId.SOW_CROP_SUGAR_CANE);
        initMarketItem(game);
    }

    public void initReapItems() {
        super.initReapItems();
        // Reaping gives one sugar cane plus an XP entry read from getExperience().
        getReapItems().add(new PairOrder(MarketItemId.SOW_CROP_SUGAR_CANE, 1));
        getReapItems().add(new PairOrder(MarketItemId.SCORE_XP, getExperience()));
    }

    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_SUGAR_CANE;
        setName(GameLocalisation.instance.format(marketName));
        setPicturePath(PicturePath.SOW_CROP_ICON_SUGAR_CANE);
        setMarketItemId(MarketItemId.SOW_CROP_SUGAR_CANE);
        initReapItems();

        // 60 × 30 = 1800.
        setTimeToProduce(60f * 30);
        setCoinsBuyPrice(40);
        setCoinsSellPrice(50);
        setDiamondPrice(1);
        setExperience(6);
    }

    public void initIsoGridObject() {
        setIsoGridObject(new SugarCane(game));
    }
}
