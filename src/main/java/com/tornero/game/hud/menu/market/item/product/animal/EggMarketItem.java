/*
 * Defines the egg animal product. Only the game constructor runs initMarketItem, which sets its
 * localised name, picture, prices and experience.
 */
package com.tornero.game.hud.menu.market.item.product.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;

public class EggMarketItem extends AnimalProduct {
    public EggMarketItem() {
    }

    public EggMarketItem(MyGdxGame game) {
        super(game, MarketItemId.FOOD_EGG);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        this.marketName = I18nLib.MARKET_ITEM_EGG;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.FOOD_EGG);
        setPicturePath(getMarketItemId().getPicturePath());

        // Sells for 60 coins, half of bacon's 120, and grants 1 experience point, the lowest among
        // these animal products.
        setCoinsSellPrice(60);
        setExperience(1);
        setDiamondPrice(1);
    }

}
