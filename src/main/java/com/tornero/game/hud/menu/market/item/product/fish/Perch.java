/*
 * Sets up the perch as a fish market item. After Fish lays out the card, initMarketItem sets the
 * localized name, the picture from the id, a 100-coin sell price and 1 experience.
 */
package com.tornero.game.hud.menu.market.item.product.fish;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;

public class Perch extends Fish {

    public Perch() {
        super();
    }

    public Perch(MyGdxGame game) {
        super(game, MarketItemId.FISH_PERCH);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_FISH_PERCH;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.FISH_PERCH);
        setPicturePath(getMarketItemId().getPicturePath());
        setCoinsSellPrice(100);
        setExperience(1);
    }
}
