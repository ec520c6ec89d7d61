/*
 * Shows the silo popup as localized text only: the constructor adds the MARKET_ITEM_SILO_INFO
 * text, and initItems returns an empty list, so the popup has no stat rows.
 */
package com.tornero.game.hud.menu.market.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;

import java.util.ArrayList;

public class SiloMarketInfo extends MarketInfo {

    public SiloMarketInfo(MyGdxGame game, Scene scene, MarketItem marketItem ) {
        super(game, scene, marketItem);
        addMarketInfoText(I18nLib.MARKET_ITEM_SILO_INFO);
    }

    @Override
    public ArrayList<LayerActor> initItems() {

        ArrayList<LayerActor> layerActors = new ArrayList<LayerActor>();

        return layerActors;
    }

}
