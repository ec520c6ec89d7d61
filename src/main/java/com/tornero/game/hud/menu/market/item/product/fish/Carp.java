/*
 * Sets up the carp as a fish market item. The game constructor lets Fish lay out the card, then
 * initMarketItem sets the localized name, the picture from the id, a 200-coin sell price and 2
 * experience. No diamond price is set here.
 */
package com.tornero.game.hud.menu.market.item.product.fish;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;

public class Carp extends Fish {

    //---CONSTRUCTORS---//

    public Carp() {
        super();
    }

    public Carp(MyGdxGame game) {
        super(game, MarketItemId.FISH_CARP);
        initMarketItem(game);
    }

    //---PUBLIC---//

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_FISH_CARP;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.FISH_CARP);
        setPicturePath(getMarketItemId().getPicturePath());
        setCoinsSellPrice(200);
        setExperience(2);
    }
}
