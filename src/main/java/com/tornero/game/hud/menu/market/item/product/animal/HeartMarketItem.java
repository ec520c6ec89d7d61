/*
 * Defines the heart product, which goes into the barn inventory. It carries the highest coin price
 * and experience of the items in this package that are sold for coins.
 */
package com.tornero.game.hud.menu.market.item.product.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.Product;

public class HeartMarketItem extends Product {
    public HeartMarketItem() {
    }

    @Override
    public Inventory getDestinationInventory() {
        // Made hearts are stored in the barn, the same destination as wool and bakery goods.
        return game.getBarnInventory();
    }

    public HeartMarketItem(MyGdxGame game) {
        super(game, MarketItemId.PRODUCT_HEART);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_PRODUCT_HEART;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.PRODUCT_HEART);
        setPicturePath(getMarketItemId().getPicturePath());

        // 160 coins and 10 experience, against 120 coins and 4 experience for bacon.
        setCoinsSellPrice(160);
        setExperience(10);
        setDiamondPrice(1);
    }
}
