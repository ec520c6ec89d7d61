/*
 * Market entry for the snowman decoration: sets its localised name and prices, enlarges its shop
 * image, and builds a Snowman object for the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Snowman;

public class SnowmanMarketItem extends DecorationMarketItem {

    public SnowmanMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_SNOWMAN);

        // Runs after super(...) returns, so the name and prices are filled in on the already
        // constructed base item.
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_SNOWMAN;
        setName(GameLocalisation.instance.format(marketName));
        setCoinsBuyPrice(3000);
        setCoinsSellPrice(500);
        setDiamondPrice(3);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // The same 1.3 factor on both sides keeps the aspect ratio; a 100 by 80 image becomes 130
        // by 104.
        getImage().setSize(getImage().getWidth() * 1.3f, getImage().getHeight() * 1.3f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Snowman(game));
    }

}
