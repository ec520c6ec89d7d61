/*
 * Sets up the catfish as a fish market item. After Fish lays out the card, initMarketItem sets the
 * localized name, the picture from the id and 3 experience. Its 600-coin sell price is the highest
 * among the fish defined here.
 */
package com.tornero.game.hud.menu.market.item.product.fish;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;

public class Catfish extends Fish {

    //---CONSTRUCTORS---//

    public Catfish() {
        super();
    }

    public Catfish(MyGdxGame game) {
        super(game, MarketItemId.FISH_CATFISH);
        initMarketItem(game);
    }

    //---PUBLIC---//

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_FISH_CATFISH;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.FISH_CATFISH);
        setPicturePath(getMarketItemId().getPicturePath());
        setCoinsSellPrice(600);
        setExperience(3);
    }
}
