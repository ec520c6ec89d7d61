/*
 * Builds the shop entry for the campfire decoration: it sets the localised name and prices,
 * enlarges the shop image, and supplies a campfire grid object to place.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Campfire;

public class CampfireMarketItem extends DecorationMarketItem {

    public CampfireMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_CAMPFIRE);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_CAMPFIRE;
        setName(GameLocalisation.instance.format(marketName));

        // 1000 coins to buy, 200 back on sale (a fifth), and 1 diamond at one per thousand coins.
        setCoinsBuyPrice(1000);
        setCoinsSellPrice(200);
        setDiamondPrice(1);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Enlarges the image to 120% per side, so 50 becomes 60.
        getImage().setSize(getImage().getWidth() * 1.2f, getImage().getHeight() * 1.2f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Campfire(game));
    }
}
