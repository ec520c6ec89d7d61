/*
 * Defines wool. It is typed as an AnimalProduct, so it registers in the animal food table, but it
 * carries a PRODUCT_ id and is stored in the barn.
 */
package com.tornero.game.hud.menu.market.item.product.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.hud.menu.market.MarketItemId;

public class WoolMarketItem extends AnimalProduct {
    public WoolMarketItem() {
    }

    public Inventory getDestinationInventory() {
        // Declared without @Override, yet it has the same signature as HeartMarketItem's
        // overriding destination method, so wool is routed to the barn.
        return game.getBarnInventory();
    }

    public WoolMarketItem(MyGdxGame game) {
        super(game, MarketItemId.PRODUCT_WOOL);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_PRODUCT_WOOL;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.PRODUCT_WOOL);
        setPicturePath(getMarketItemId().getPicturePath());

        setCoinsSellPrice(120);
        setExperience(3);
        setDiamondPrice(1);
    }
}
