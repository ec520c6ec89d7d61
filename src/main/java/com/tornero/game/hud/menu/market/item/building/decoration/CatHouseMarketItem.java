/*
 * Builds the shop entry for the cat-house decoration: it sets the localised name and prices,
 * enlarges the shop image, and supplies a cat-house grid object to place.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.CatHouse;

public class CatHouseMarketItem extends DecorationMarketItem {

    public CatHouseMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_CAT_HOUSE);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_CAT_HOUSE;
        setName(GameLocalisation.instance.format(marketName));

        // The sell price of 1000 is a fifth of 5000, and the diamond price is one per thousand
        // coins, giving 5.
        setCoinsBuyPrice(5000);
        setCoinsSellPrice(1000);
        setDiamondPrice(5);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Enlarges the image to 110% per side, so 100 becomes 110.
        getImage().setSize(getImage().getWidth() * 1.1f, getImage().getHeight() * 1.1f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new CatHouse(game));
    }
}
