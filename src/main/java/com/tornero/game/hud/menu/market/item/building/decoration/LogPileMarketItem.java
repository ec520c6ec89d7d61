/*
 * Configures the LogPile market item: the constructor passes its id up, then sets the name, the
 * prices and a flag that marks the item as not sellable in the market; initIsoGridObject creates
 * the LogPile.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.LogPile;

public class LogPileMarketItem extends DecorationMarketItem {
    public LogPileMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_LOG_PILE);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_LOG_PILE;
        setName(GameLocalisation.instance.format(marketName));

        setCoinsBuyPrice(1000);
        setCoinsSellPrice(200);
        setDiamondPrice(1);

        // Clears the inherited isSellableInMarket flag; the prices above are still assigned.
        isSellableInMarket=false;
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new LogPile(game));
    }
}
