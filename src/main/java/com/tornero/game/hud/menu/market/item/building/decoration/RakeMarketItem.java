/*
 * Configures the Rake market item: the constructor passes the id up and then sets name and prices,
 * setUpActor shrinks the image, and initIsoGridObject creates the Rake.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Rake;

public class RakeMarketItem extends DecorationMarketItem {
    public RakeMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_RAKE);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_RAKE;
        setName(GameLocalisation.instance.format(marketName));

        // The sell price of 200 is a fifth of the 1000 buy price.
        setCoinsBuyPrice(1000);
        setCoinsSellPrice(200);
        setDiamondPrice(1);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // At 0.7 a 100-pixel-wide image becomes 70 pixels wide, and the height shrinks by the same
        // factor.
        getImage().setSize(getImage().getWidth()*0.7f, getImage().getHeight() * 0.7f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Rake(game));
    }
}
