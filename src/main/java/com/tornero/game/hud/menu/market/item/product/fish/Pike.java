/*
 * Sets up the pike as a fish market item. The game constructor lets Fish lay out the card, then
 * initMarketItem sets the localized name, the picture from the id, a 300-coin sell price and 2
 * experience.
 */
package com.tornero.game.hud.menu.market.item.product.fish;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;

public class Pike extends Fish {

    //---CONSTRUCTORS---//

    public Pike() {
        super();
    }

    public Pike(MyGdxGame game) {
        super(game, MarketItemId.FISH_PIKE);
        initMarketItem(game);
    }

    //---PUBLIC---//

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_FISH_PIKE;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.FISH_PIKE);
        setPicturePath(getMarketItemId().getPicturePath());
        setCoinsSellPrice(300);
        setExperience(2);
    }
}
