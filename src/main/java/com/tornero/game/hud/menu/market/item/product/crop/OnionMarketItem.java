/*
 * Defines the onion crop. After the base constructor adds the info button, initMarketItem sets the
 * localised name and id, takes the picture from that id, builds the reap list, and sets an 1800
 * grow time, 40 and 50 coin prices, one diamond and 5 experience. initIsoGridObject creates the
 * Onion grid object.
 */
package com.tornero.game.hud.menu.market.item.product.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.crop.Onion;

public class OnionMarketItem extends CropMarketItem {
    public OnionMarketItem() {
    }

    public OnionMarketItem(MyGdxGame game) {
        super(game, PicturePath.SOW_CROP_ICON_ONION, MarketItemId.SOW_CROP_ONION);
        initMarketItem(game);
    }

    public void initReapItems() {
        super.initReapItems();
        // Reaping gives one onion plus an XP entry read from getExperience().
        getReapItems().add(new PairOrder(MarketItemId.SOW_CROP_ONION, 1));
        getReapItems().add(new PairOrder(MarketItemId.SCORE_XP, getExperience()));
    }

    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_ONION;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.SOW_CROP_ONION);
        // Needs the id from the line above to pick the picture.
        setPicturePath(getMarketItemId().getPicturePath());
        initReapItems();

        // 60 × 30 = 1800.
        setTimeToProduce(60f * 30);

        setCoinsBuyPrice(40);
        setCoinsSellPrice(50);
        setDiamondPrice(1);
        setExperience(5);
    }

    public void initIsoGridObject() {
        setIsoGridObject(new Onion(game));
    }
}
