/*
 * Configures the Ladder market item: the constructor registers its id with DecorationMarketItem,
 * then sets the localised name and prices; setUpActor enlarges the image and initIsoGridObject
 * creates the Ladder grid object.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Ladder;

public class LadderMarketItem extends DecorationMarketItem {
    public LadderMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_LADDER);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_LADDER;
        setName(GameLocalisation.instance.format(marketName));

        // The sell price of 500 is one fifth of the 2500 buy price.
        setCoinsBuyPrice(2500);
        setCoinsSellPrice(500);
        setDiamondPrice(3);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Enlarging by 1.1 turns a 100-pixel-wide image into 110 pixels, and the height scales the
        // same way.
        getImage().setSize(getImage().getWidth()*1.1f, getImage().getHeight() * 1.1f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Ladder(game));
    }
}
