/*
 * Builds the shop entry for the first cobblestones decoration: it sets the localised name and
 * prices, keeps the shop image at its base size, and supplies a CobblestonesA grid object to
 * place.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.CobblestonesA;

public class CobblestonesAMarketItem extends DecorationMarketItem {

    public CobblestonesAMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_COBBLESTONES_A);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_COBBLESTONES_A;
        setName(GameLocalisation.instance.format(marketName));

        // The cheapest pricing tier here: 1000 coins, a fifth (200) back on sale, and 1 diamond.
        setCoinsBuyPrice(1000);
        setCoinsSellPrice(200);
        setDiamondPrice(1);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // A factor of 1 leaves the size the superclass set unchanged.
        getImage().setSize(getImage().getWidth() * 1f, getImage().getHeight() * 1f);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new CobblestonesA(game));
    }
}
