/*
 * Configures the MilkJugs market item: the constructor passes the id up and then sets name and
 * prices, setUpActor shrinks the image to 65%, and initIsoGridObject supplies the MilkJugs.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.MilkJugs;

public class MilkJugsMarketItem extends DecorationMarketItem {
    public MilkJugsMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_MILK_JUGS);
        initMarketItem(game);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Reads the size left by super.setUpActor, so the superclass call must come first; a
        // 100-pixel width becomes 65.
        getImage().setSize(getImage().getWidth()*0.65f, getImage().getHeight() * 0.65f);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_MILK_JUGS;
        setName(GameLocalisation.instance.format(marketName));

        // The 600 sell price is a fifth of the 3000 buy price.
        setCoinsBuyPrice(3000);
        setCoinsSellPrice(600);
        setDiamondPrice(3);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new MilkJugs(game));
    }
}
