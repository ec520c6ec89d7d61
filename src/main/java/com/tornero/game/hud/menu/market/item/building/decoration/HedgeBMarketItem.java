/*
 * Configures the HedgeB market item: the constructor passes the id up and then sets name and
 * prices, setUpActor scales the image to 90%, and initIsoGridObject makes the HedgeB grid object.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.HedgeB;

public class HedgeBMarketItem extends DecorationMarketItem {
    public HedgeBMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_HEDGE_B);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        // Assigned first since the next line formats the shown name from this key.
        marketName = I18nLib.MARKET_ITEM_HEDGE_B;
        setName(GameLocalisation.instance.format(marketName));

        setCoinsBuyPrice(2500);
        setCoinsSellPrice(500);
        setDiamondPrice(3);
    }


    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        getImage().setSize(getImage().getWidth()*0.9f, getImage().getHeight() * 0.9f);
    }

    @Override
    public void initIsoGridObject() {
        // Uses the inherited game field, and each call creates a new HedgeB.
        setIsoGridObject(new HedgeB(game));
    }
}
