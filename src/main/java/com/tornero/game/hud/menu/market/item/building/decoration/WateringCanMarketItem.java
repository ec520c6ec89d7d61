/*
 * Market entry for the watering can decoration, the cheapest here: sets its localised name and
 * prices, shrinks its shop image, and builds a WateringCan for the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.WateringCan;

public class WateringCanMarketItem extends DecorationMarketItem {

    public WateringCanMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_WATERING_CAN);

        initMarketItem(game);
    }

    /**
     * Declared before initMarketItem; the order of declaration does not change the order of the
     * calls.
     */
    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // A factor below one shrinks the image, so 100 by 50 becomes 90 by 45.
        getImage().setSize(getImage().getWidth() * 0.9f, getImage().getHeight() * 0.9f);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_WATERING_CAN;
        setName(GameLocalisation.instance.format(marketName));
        // 1000 coins or 1 diamond to buy, with 200 returned on sale.
        setCoinsBuyPrice(1000);
        setCoinsSellPrice(200);
        setDiamondPrice(1);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new WateringCan(game));
    }

}
