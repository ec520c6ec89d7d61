/*
 * Configures the Sleigh market item: the constructor passes its id up, then sets name and prices;
 * setUpActor enlarges the image and initIsoGridObject creates the Sleigh.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Sleigh;

public class SleighMarketItem extends DecorationMarketItem {
    public SleighMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_SLEIGH);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_SLEIGH;
        setName(GameLocalisation.instance.format(marketName));

        // The sell price of 600 is a fifth of 3000.
        setCoinsBuyPrice(3000);
        setCoinsSellPrice(600);
        setDiamondPrice(3);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Reads the size left by super.setUpActor; at 1.2 a 100 by 80 image becomes 120 by 96.
        getImage().setSize(getImage().getWidth()*1.2f, getImage().getHeight() * 1.2f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Sleigh(game));
    }
}
