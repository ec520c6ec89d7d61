/*
 * Builds the shop entry for the arch decoration: it sets the localised name and prices, shrinks
 * the shop image, and supplies an arch as the grid object to place.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Arch;

public class ArchMarketItem extends DecorationMarketItem {

    public ArchMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_ARCH);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_ARCH;
        setName(GameLocalisation.instance.format(marketName));

        // The sell price is a fifth of the buy price (12000 gives 2400), and there is one diamond
        // per thousand coins.
        setCoinsBuyPrice(12000);
        setCoinsSellPrice(2400);
        setDiamondPrice(12);

    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Scales the image to 86% per side, so a width of 100 becomes 86.
        getImage().setSize(getImage().getWidth() * 0.86f, getImage().getHeight() * 0.86f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Arch(game));
    }
}
