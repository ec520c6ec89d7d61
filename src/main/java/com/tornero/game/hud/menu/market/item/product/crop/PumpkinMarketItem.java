/*
 * Defines the pumpkin crop. The base constructor adds the info button, then initMarketItem sets
 * the name and id, derives the picture from the id, builds the reap list and sets prices, a 180
 * grow time, 2 experience and one diamond. initIsoGridObject creates the Pumpkin object placed on
 * the grid.
 */
package com.tornero.game.hud.menu.market.item.product.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.crop.Pumpkin;

public class PumpkinMarketItem extends CropMarketItem {
    public PumpkinMarketItem() {
    }

    public PumpkinMarketItem(MyGdxGame game) {
        super(game, PicturePath.SOW_CROP_ICON_PUMPKIN, MarketItemId.SOW_CROP_PUMPKIN);
        initMarketItem(game);
    }

    public void initReapItems() {
        super.initReapItems();
        // Reaping gives one pumpkin plus an XP entry read from getExperience().
        getReapItems().add(new PairOrder(MarketItemId.SOW_CROP_PUMPKIN, 1));
        getReapItems().add(new PairOrder(MarketItemId.SCORE_XP, getExperience()));
    }

    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_PUMPKIN;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.SOW_CROP_PUMPKIN);
        // Picture is derived from the id set just above.
        setPicturePath(getMarketItemId().getPicturePath());
        initReapItems();

        setCoinsBuyPrice(20);
        setCoinsSellPrice(25);
        // 60 × 3 = 180.
        setTimeToProduce(60f * 3);

        setExperience(2);
        setDiamondPrice(1);
    }

    public void initIsoGridObject() {
        setIsoGridObject(new Pumpkin(game));
    }
}
