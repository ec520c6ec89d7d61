/*
 * Builds the shop entry for the birdhouse decoration: it sets the localised name and prices, keeps
 * the shop image at its base size, and supplies a birdhouse grid object to place.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Birdhouse;

public class BirdhouseMarketItem extends DecorationMarketItem {

    public BirdhouseMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_BIRDHOUSE);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_BIRDHOUSE;
        setName(GameLocalisation.instance.format(marketName));

        // The sell price of 400 is a fifth of 2000, and the diamond price is one per thousand
        // coins, giving 2.
        setCoinsBuyPrice(2000);
        setCoinsSellPrice(400);
        setDiamondPrice(2);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // A factor of 1 leaves the size the superclass set unchanged.
        getImage().setSize(getImage().getWidth() * 1f, getImage().getHeight() * 1f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Birdhouse(game));
    }
}
