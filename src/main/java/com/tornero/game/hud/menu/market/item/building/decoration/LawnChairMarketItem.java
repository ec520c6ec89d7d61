/*
 * Configures the LawnChair market item: the id goes to DecorationMarketItem, then initMarketItem
 * sets the localised name and prices; setUpActor rescales the image and initIsoGridObject creates
 * the LawnChair.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.LawnChair;

public class LawnChairMarketItem extends DecorationMarketItem {
    public LawnChairMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_LAWN_CHAIR);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_LAWN_CHAIR;
        setName(GameLocalisation.instance.format(marketName));

        // 500 is one fifth of the 2500 buy price.
        setCoinsBuyPrice(2500);
        setCoinsSellPrice(500);
        setDiamondPrice(3);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // A factor of 1.0 leaves the image at the size super.setUpActor gave it.
        getImage().setSize(getImage().getWidth()*1.0f, getImage().getHeight() * 1.0f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new LawnChair(game));
    }
}
