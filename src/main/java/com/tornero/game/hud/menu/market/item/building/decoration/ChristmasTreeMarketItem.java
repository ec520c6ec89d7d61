/*
 * Builds the shop entry for the Christmas-tree decoration: it sets the localised name and prices,
 * shrinks the shop image, and supplies a Christmas-tree grid object to place.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.ChristmasTree;

public class ChristmasTreeMarketItem extends DecorationMarketItem {

    public ChristmasTreeMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_CHRISTMAS_TREE);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_CHRISTMAS_TREE;
        setName(GameLocalisation.instance.format(marketName));

        // The sell price of 600 is a fifth of 3000, and 3 diamonds is one per thousand coins.
        setCoinsBuyPrice(3000);
        setCoinsSellPrice(600);
        setDiamondPrice(3);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Shrinks the image to 80% per side, so 100 becomes 80.
        getImage().setSize(getImage().getWidth() * 0.8f, getImage().getHeight() * 0.8f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new ChristmasTree(game));
    }
}
