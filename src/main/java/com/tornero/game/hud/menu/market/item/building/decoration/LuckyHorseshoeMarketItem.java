/*
 * Configures the LuckyHorseshoe market item: the id goes to DecorationMarketItem, setUpActor
 * shrinks the image, initMarketItem sets name and prices, and initIsoGridObject creates the
 * LuckyHorseshoe.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.LuckyHorseshoe;

public class LuckyHorseshoeMarketItem extends DecorationMarketItem{
    public LuckyHorseshoeMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_LUCKY_HORSESHOE);
        initMarketItem(game);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // At 0.69 a 200 by 100 image becomes 138 by 69 and keeps its proportions.
        getImage().setSize(getImage().getWidth()*0.69f, getImage().getHeight() * 0.69f);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_LUCKY_HORSESHOE;
        setName(GameLocalisation.instance.format(marketName));

        // The sell price is a fifth of the buy price, 4000 / 5 = 800.
        setCoinsBuyPrice(4000);
        setCoinsSellPrice(800);
        setDiamondPrice(4);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new LuckyHorseshoe(game));
    }
}
