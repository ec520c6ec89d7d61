/*
 * Defines the potato crop. The base constructor adds the info button, then initMarketItem sets the
 * name and id, derives the picture from the id, builds the reap list and sets an 1800 grow time,
 * 30 and 40 coin prices, one diamond and 4 experience. initIsoGridObject creates the Potato object
 * for the grid.
 */
package com.tornero.game.hud.menu.market.item.product.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.crop.Potato;

public class PotatoMarketItem extends CropMarketItem {
    public PotatoMarketItem() {
    }

    public PotatoMarketItem(MyGdxGame game) {
        super(game, PicturePath.SOW_CROP_ICON_POTATO, MarketItemId.SOW_CROP_POTATO);
        initMarketItem(game);
    }

    public void initReapItems() {
        super.initReapItems();
        // Reaping gives one potato plus an XP entry read from getExperience().
        getReapItems().add(new PairOrder(MarketItemId.SOW_CROP_POTATO, 1));
        getReapItems().add(new PairOrder(MarketItemId.SCORE_XP, getExperience()));
    }

    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_POTATO;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.SOW_CROP_POTATO);
        // Picture is derived from the id set just above.
        setPicturePath(getMarketItemId().getPicturePath());
        initReapItems();

        // 60 × 30 = 1800.
        setTimeToProduce(60f * 30);

        setCoinsBuyPrice(30);
        setCoinsSellPrice(40);
        setDiamondPrice(1);
        setExperience(4);
    }

    public void initIsoGridObject() {
        setIsoGridObject(new Potato(game));
    }
}
