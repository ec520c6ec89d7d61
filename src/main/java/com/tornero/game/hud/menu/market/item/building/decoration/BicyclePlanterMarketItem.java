/*
 * Builds the shop entry for the bicycle-planter decoration: it sets the localised name and prices,
 * enlarges the shop image, and supplies a Bicycle grid object to place.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Bicycle;

public class BicyclePlanterMarketItem extends DecorationMarketItem {

    public BicyclePlanterMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_BICYCLE_PLANTER);
        initMarketItem(game);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Enlarges the image rather than shrinking it: 110% per side turns 100 into 110.
        getImage().setSize(getImage().getWidth() * 1.1f, getImage().getHeight() * 1.1f);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_BICYCLE_PLANTER;
        setName(GameLocalisation.instance.format(marketName));

        // 500 is a fifth of 2500. Three diamonds stand for 2.5 thousand coins, so this diamond
        // price is not an exact per-thousand match.
        setCoinsBuyPrice(2500);
        setCoinsSellPrice(500);
        setDiamondPrice(3);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Bicycle(game));
    }
}
