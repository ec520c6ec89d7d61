/*
 * Defines the honeycomb product sold in the market. The game constructor fills in its localised
 * name, picture, reap list, coin sell price, diamond price and experience. register files it under
 * its id, and finished honeycomb goes to the barn inventory.
 */
package com.tornero.game.hud.menu.market.item.product.honecomb;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.util.PairOrder;

public class HoneycombMarketItem extends Product {

    /**
     * Package-private constructor that builds an instance with no game reference and no item data
     * set.
     */
    HoneycombMarketItem() {

    }

    public HoneycombMarketItem(MyGdxGame game){
        super(game, MarketItemId.PRODUCT_HONEYCOMB);
        initMarketItem(game);
    }

    @Override
    public void register(MarketItemManager manager) {
        // Files this item under getId() in the table held by the MarketItemManager singleton; the
        // manager argument is not read.
        MarketItemManager.instance.getAllMarketItems().put(getId(), this);
    }

    @Override
    public void initReapItems() {
        super.initReapItems();
        // Appends one honeycomb to the reap list the parent has just set up, so the parent call
        // has to come first.
        getReapItems().add(new PairOrder(MarketItemId.PRODUCT_HONEYCOMB, 1));
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_HONEYCOMB;
        setName(GameLocalisation.instance.format(marketName));
        setPicturePath(MarketItemId.PRODUCT_HONEYCOMB.getPicturePath());
        setMarketItemId(MarketItemId.PRODUCT_HONEYCOMB);
        initReapItems();
        setCoinsSellPrice(60);
        setDiamondPrice(1);
        setExperience(2);
    }

    @Override
    public Inventory getDestinationInventory() {
        return game.getBarnInventory();
    }

}
