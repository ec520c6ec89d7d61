/*
 * Configures the Lamppost market item: the constructor passes its id up and sets name and prices,
 * and initIsoGridObject builds the Lamppost; the image keeps the size DecorationMarketItem gives
 * it, because setUpActor is not overridden here.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Lamppost;

public class LamppostMarketItem extends DecorationMarketItem {
    public LamppostMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_LAMPPOST);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_LAMPPOST;
        setName(GameLocalisation.instance.format(marketName));

        // The sell price is a fifth of the buy price: 5000 / 5 = 1000.
        setCoinsBuyPrice(5000);
        setCoinsSellPrice(1000);
        setDiamondPrice(5);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Lamppost(game));
    }
}
