/*
 * Configures the Outhouse market item: the constructor passes its id to DecorationMarketItem, then
 * sets the localised name and prices; initIsoGridObject creates the Outhouse, and the image keeps
 * the superclass size.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Outhouse;

public class OuthouseMarketItem extends DecorationMarketItem {
    public OuthouseMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_OUTHOUSE);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_OUTHOUSE;
        setName(GameLocalisation.instance.format(marketName));

        // The sell price is one fifth of the buy price, 11000 / 5 = 2200.
        setCoinsBuyPrice(11000);
        setCoinsSellPrice(2200);
        setDiamondPrice(11);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Outhouse(game));
    }
}
