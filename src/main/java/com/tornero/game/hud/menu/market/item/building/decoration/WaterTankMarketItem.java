/*
 * Market entry for the water tank decoration: names and prices it, enlarges its shop image, and
 * creates a WaterTank to be placed on the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.WaterTank;

public class WaterTankMarketItem extends DecorationMarketItem {

    public WaterTankMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_WATER_TANK);

        // Called after the superclass constructor, so these values are set on the finished base
        // item.
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_WATER_TANK;
        setName(GameLocalisation.instance.format(marketName));
        setCoinsBuyPrice(11000);
        // 2200 back on sale is one fifth of the 11000 coin price.
        setCoinsSellPrice(2200);
        setDiamondPrice(11);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // A 150 by 250 image grows to 180 by 300 with the 1.2 scale.
        getImage().setSize(getImage().getWidth() * 1.2f, getImage().getHeight() * 1.2f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new WaterTank(game));
    }

}
