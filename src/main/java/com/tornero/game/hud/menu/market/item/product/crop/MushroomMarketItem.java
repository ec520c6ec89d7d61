/*
 * Defines the mushroom crop, the only item here built through the constructor that takes no
 * picture. initMarketItem then takes the picture from the item id and sets the name, reap list,
 * prices and grow time. initIsoGridObject creates the Mushroom object placed on the grid.
 */
package com.tornero.game.hud.menu.market.item.product.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.crop.Mushroom;

public class MushroomMarketItem extends CropMarketItem {
    public MushroomMarketItem() {
    }

    public MushroomMarketItem(MyGdxGame game) {
        super(game, MarketItemId.SOW_CROP_MUSHROOM);
        initMarketItem(game);
    }

    public void initReapItems() {
        super.initReapItems();
        // Reaping gives one mushroom plus an XP entry read from getExperience().
        getReapItems().add(new PairOrder(MarketItemId.SOW_CROP_MUSHROOM, 1));
        getReapItems().add(new PairOrder(MarketItemId.SCORE_XP, getExperience()));
    }

    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_MUSHROOM;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.SOW_CROP_MUSHROOM);
        // Depends on setMarketItemId having run on the line above.
        setPicturePath(getMarketItemId().getPicturePath());
        initReapItems();

        // 60 × 35 = 2100, the longest grow time of the crops here.
        setTimeToProduce(60f * 35);

        setCoinsBuyPrice(40);
        setCoinsSellPrice(60);
        setDiamondPrice(1);
        setExperience(6);
    }

    public void initIsoGridObject() {
        setIsoGridObject(new Mushroom(game));
    }
}
