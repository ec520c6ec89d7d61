package com.tornero.game.hud.menu.market.item.product.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;

public class MilkMarketItem extends AnimalProduct{
    public MilkMarketItem() {
    }

    public MilkMarketItem(MyGdxGame game) {
        super(game, MarketItemId.FOOD_MILK);
        // Runs after super so the milk values set in initMarketItem replace any defaults set
        // during construction.
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_MILK;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.FOOD_MILK);
        // The id must already be set here, because the picture path comes from getMarketItemId().
        setPicturePath(getMarketItemId().getPicturePath());

        setCoinsSellPrice(80);
        setExperience(2);
        setDiamondPrice(1);
    }
}
