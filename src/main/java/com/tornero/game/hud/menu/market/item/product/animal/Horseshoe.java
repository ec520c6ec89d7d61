/*
 * Defines the horseshoe product, which is stored in the derby horseshoe inventory. It is marked as
 * not sellable in the market and has no coin or diamond price.
 */
package com.tornero.game.hud.menu.market.item.product.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.Product;

public class Horseshoe extends Product {
    public Horseshoe() {
    }

    public Inventory getDestinationInventory() {
        // Horseshoes go to a separate derby inventory instead of the barn used by hearts, wool and
        // bakery goods.
        return game.getDerbyHorseshoeInventory();
    }

    public Horseshoe(MyGdxGame game) {
        super(game, MarketItemId.PRODUCT_HORSESHOE);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_HORSESHOE;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.PRODUCT_HORSESHOE);
        setPicturePath(getMarketItemId().getPicturePath());

        // With selling turned off, both prices are set to 0. Experience is still 8, so the item
        // keeps its experience reward.
        isSellableInMarket = false;
        setCoinsSellPrice(0);
        setDiamondPrice(0);
        setExperience(8);
    }
}
