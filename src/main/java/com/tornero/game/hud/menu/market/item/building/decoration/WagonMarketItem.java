/*
 * Market entry for the wagon decoration: sets its localised name and prices, keeps its shop image
 * size, and gives the iso grid a new Wagon object.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Wagon;

public class WagonMarketItem extends DecorationMarketItem {

    public WagonMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_WAGON);

        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_WAGON;
        setName(GameLocalisation.instance.format(marketName));
        // 10000 coins or 10 diamonds to buy; 2000 back on sale, one fifth of the coin price.
        setCoinsBuyPrice(10000);
        setCoinsSellPrice(2000);
        setDiamondPrice(10);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // A factor of 1.0 leaves the size that super.setUpActor set unchanged, so 90 by 70 stays
        // 90 by 70.
        getImage().setSize(getImage().getWidth() * 1.0f, getImage().getHeight() * 1.0f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Wagon(game));
    }

}
