/*
 * Market entry for the tub decoration: sets its localised name and prices, scales its shop image
 * by 1.3, and builds a Tub for the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Tub;

public class TubMarketItem extends DecorationMarketItem {

    public TubMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_TUB);

        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_TUB;
        setName(GameLocalisation.instance.format(marketName));
        setCoinsBuyPrice(3000);
        // Selling returns 600 coins, one fifth of the 3000 coin buy price.
        setCoinsSellPrice(600);
        setDiamondPrice(3);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Keeps the aspect ratio; a 40 by 60 image becomes 52 by 78.
        getImage().setSize(getImage().getWidth() * 1.3f, getImage().getHeight() * 1.3f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Tub(game));
    }

}
