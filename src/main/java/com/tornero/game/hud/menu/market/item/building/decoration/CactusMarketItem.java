/*
 * Builds the shop entry for the cactus decoration: it sets the localised name and prices, enlarges
 * the shop image, and supplies a cactus grid object to place.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Cactus;

public class CactusMarketItem extends DecorationMarketItem {

    public CactusMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_CACTUS);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_CACTUS;
        setName(GameLocalisation.instance.format(marketName));

        // The sell price of 500 is a fifth of 2500. Its 3 diamonds cover 2.5 thousand coins, so
        // the diamond price is rounded up, not exactly per thousand.
        setCoinsBuyPrice(2500);
        setCoinsSellPrice(500);
        setDiamondPrice(3);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Enlarges the image to 135% per side, so 40 becomes 54.
        getImage().setSize(getImage().getWidth() * 1.35f, getImage().getHeight() * 1.35f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Cactus(game));
    }
}
