/*
 * Defines the carrot crop sold in the market. The game constructor builds the base crop item with
 * its info button, then initMarketItem fills in the localised name, the id, the picture, the reap
 * list and the prices. initIsoGridObject later supplies the Carrot object placed on the grid when
 * the crop is planted.
 */
package com.tornero.game.hud.menu.market.item.product.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.crop.Carrot;

public class CarrotMarketItem extends CropMarketItem {
    public CarrotMarketItem() {
    }

    public CarrotMarketItem(MyGdxGame game) {
        super(game, PicturePath.SOW_CROP_ICON_CARROT, MarketItemId.SOW_CROP_CARROT);
        initMarketItem(game);
    }

    public void initReapItems() {
        super.initReapItems();
        // Reaping yields one carrot under the same id the item is sold as, plus an XP entry whose
        // amount is read from getExperience() when this runs.
        getReapItems().add(new PairOrder(MarketItemId.SOW_CROP_CARROT, 1));
        getReapItems().add(new PairOrder(MarketItemId.SCORE_XP, getExperience()));
    }

    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_CARROT;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.SOW_CROP_CARROT);
        // The picture is looked up from the id set just above, so setMarketItemId has to run
        // first.
        setPicturePath(getMarketItemId().getPicturePath());
        initReapItems();

        // 60 × 15 = 900, which getGrowDuration returns unchanged as an int.
        setTimeToProduce(60f * 15);

        setCoinsBuyPrice(30);
        setCoinsSellPrice(35);
        setDiamondPrice(1);
        setExperience(3);
    }

    public void initIsoGridObject() {
        setIsoGridObject(new Carrot(game));
    }
}
