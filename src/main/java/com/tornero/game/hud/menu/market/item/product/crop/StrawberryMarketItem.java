/*
 * Defines the strawberry crop, which unlike the other crops here also registers as a fruit
 * product. The constructor passes the sowing icon to the base item, and initMarketItem sets the
 * name, id, reap list, an 1800 grow time and prices. initIsoGridObject creates the Strawberry
 * object for the grid.
 */
package com.tornero.game.hud.menu.market.item.product.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.crop.Strawberry;

public class StrawberryMarketItem extends CropMarketItem {
    public StrawberryMarketItem() {
    }

    public StrawberryMarketItem(MyGdxGame game) {
        super(game, PicturePath.SOW_CROP_ICON_STRAWBERRY, MarketItemId.SOW_CROP_STRAWBERRY);
        initMarketItem(game);
    }

    /**
     * Adds the item to the crop map through the base method and to the fruit product map, both
     * under the same getId() key, so the same instance can be looked up as either.
     */
    public void register(MarketItemManager marketItemManager) {
        super.register(marketItemManager);
        marketItemManager.getAllFruitProducts().put(getId(), this);
    }

    public void initReapItems() {
        super.initReapItems();
        // Reaping gives one strawberry plus an XP entry read from getExperience().
        getReapItems().add(new PairOrder(MarketItemId.SOW_CROP_STRAWBERRY, 1));
        getReapItems().add(new PairOrder(MarketItemId.SCORE_XP, getExperience()));
    }

    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_STRAWBERRY;
        setName(GameLocalisation.instance.format(marketName));
        setPicturePath(PicturePath.SOW_CROP_ICON_STRAWBERRY);
        setMarketItemId(MarketItemId.SOW_CROP_STRAWBERRY);
        initReapItems();

        // 60 × 30 = 1800.
        setTimeToProduce(60f * 30);
        setCoinsBuyPrice(30);
        setCoinsSellPrice(35);
        setDiamondPrice(1);
        setExperience(4);
    }

    public void initIsoGridObject() {
        setIsoGridObject(new Strawberry(game));
    }
}
