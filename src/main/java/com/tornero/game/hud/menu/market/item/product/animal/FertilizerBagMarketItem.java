/*
 * Defines the fertilizer bag product. Once built, it goes into the game's fertilizer inventory
 * rather than the barn. Its icon is drawn at half the size that the parent actor setup gives it.
 */
package com.tornero.game.hud.menu.market.item.product.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.Product;

public class FertilizerBagMarketItem extends Product {
    public FertilizerBagMarketItem() {
    }

    public Inventory getDestinationInventory() {
        return game.getFertilizerInventory();
    }

    public FertilizerBagMarketItem(MyGdxGame game) {
        super(game, MarketItemId.PRODUCT_FERTILIZER);
        initMarketItem(game);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Runs after super.setUpActor so that the image already exists with its initial size. Each
        // call halves the current size, so a 64x64 image becomes 32x32, and a second call would
        // give 16x16.
        getImage().setSize(getImage().getWidth()*0.5f, getImage().getHeight()*0.5f);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_PRODUCT_FERTILIZER;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.PRODUCT_FERTILIZER);
        setPicturePath(getMarketItemId().getPicturePath());

        setCoinsSellPrice(120);
        setExperience(3);
        setDiamondPrice(1);
    }
}
