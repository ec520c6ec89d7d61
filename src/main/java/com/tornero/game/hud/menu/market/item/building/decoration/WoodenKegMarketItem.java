/*
 * Market entry for the wooden keg decoration: sets its localised name and prices, scales its shop
 * image by 1.2, and supplies a WoodenKeg for placement on the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.WoodenKeg;

public class WoodenKegMarketItem extends DecorationMarketItem {

    public WoodenKegMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_WOODEN_KEG);

        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_WOODEN_KEG;
        setName(GameLocalisation.instance.format(marketName));
        setCoinsBuyPrice(4000);
        // 4000 coins or 4 diamonds to buy; selling returns 800, one fifth of the coin price.
        setCoinsSellPrice(800);
        setDiamondPrice(4);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Multiplies the size left by super.setUpActor, so 40 by 50 becomes 48 by 60.
        getImage().setSize(getImage().getWidth() * 1.2f, getImage().getHeight() * 1.2f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new WoodenKeg(game));
    }

}
