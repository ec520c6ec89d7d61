/*
 * Describes the Haystack item offered in the market: the constructor hands its id to
 * DecorationMarketItem and then sets the name and prices, setUpActor resizes the item's image, and
 * initIsoGridObject supplies the Haystack grid object.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.Haystack;

public class HaystackMarketItem extends DecorationMarketItem {
    public HaystackMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_HАYSTACK);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        // The key is stored before formatting because the display name on the next line is derived
        // from it.
        marketName = I18nLib.MARKET_ITEM_HАYSTACK;
        setName(GameLocalisation.instance.format(marketName));

        // The sell price is one fifth of the buy price: 3000 / 5 = 600.
        setCoinsBuyPrice(3000);
        setCoinsSellPrice(600);
        setDiamondPrice(3);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        getImage().setSize(getImage().getWidth()*1.0f, getImage().getHeight() * 1.0f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Haystack(game));
    }
}
