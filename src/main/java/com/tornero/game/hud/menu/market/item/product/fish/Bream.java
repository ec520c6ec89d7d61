/*
 * Sets up the bream as a fish market item. The game constructor lets Fish lay out the card and
 * then calls initMarketItem, which stores the localized name, the picture from the id, a 50-coin
 * sell price, 1 experience and a one-diamond price.
 */
package com.tornero.game.hud.menu.market.item.product.fish;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;

public class Bream extends Fish {

    //---CONSTRUCTORS---//

    public Bream() {
        super();
    }

    public Bream(MyGdxGame game) {
        super(game, MarketItemId.FISH_BREAM);
        initMarketItem(game);
    }

    //---PUBLIC---//

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_FISH_BREAM;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.FISH_BREAM);
        setPicturePath(getMarketItemId().getPicturePath());
        setCoinsSellPrice(50);
        setExperience(1);
        setDiamondPrice(1);
    }
}
