/*
 * Defines bacon as an animal product. The game constructor sets the id and then fills in name,
 * picture, prices and experience; the no-argument constructor leaves all of these unset.
 */
package com.tornero.game.hud.menu.market.item.product.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;

public class BaconMarketItem extends AnimalProduct {
    public BaconMarketItem() {
    }

    public BaconMarketItem(MyGdxGame game) {
        super(game, MarketItemId.FOOD_BACON);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        // marketName must be assigned before the next line formats it into the shown name. The
        // picture path is read from the id, so it has to follow setMarketItemId.
        marketName = I18nLib.MARKET_ITEM_BACON;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.FOOD_BACON);
        setPicturePath(getMarketItemId().getPicturePath());

        setCoinsSellPrice(120);
        setExperience(4);
        setDiamondPrice(1);
    }
}
