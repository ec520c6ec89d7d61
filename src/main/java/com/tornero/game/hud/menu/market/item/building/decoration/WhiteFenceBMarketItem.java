/*
 * Market entry for the second white fence decoration: localised name, prices matching
 * WhiteFenceAMarketItem, a shop image shrunk by 0.9, and a WhiteFenceB for the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.WhiteFenceB;

public class WhiteFenceBMarketItem extends DecorationMarketItem {

    public WhiteFenceBMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_WHITE_FENCE_B);

        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_WHITE_FENCE_B;
        setName(GameLocalisation.instance.format(marketName));
        // 3500 coins or 4 diamonds to buy and 700 back on sale, the same as the first white fence.
        setCoinsBuyPrice(3500);
        setCoinsSellPrice(700);
        setDiamondPrice(4);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // A 120 by 40 image becomes 108 by 36 after the 0.9 scale.
        getImage().setSize(getImage().getWidth() * 0.9f, getImage().getHeight() * 0.9f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new WhiteFenceB(game));
    }

}
