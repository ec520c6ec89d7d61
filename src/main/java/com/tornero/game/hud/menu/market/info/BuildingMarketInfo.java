/*
 * Shows a building's card as a single product row built from the item's description text, with no
 * time or experience rows.
 */
package com.tornero.game.hud.menu.market.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.stat.ProductStat;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;

import java.util.ArrayList;

public class BuildingMarketInfo extends MarketInfo {
    public BuildingMarketInfo(MyGdxGame game, Scene scene, MarketItem marketItem) {
        super(game, scene, marketItem);
    }

    @Override
    public ArrayList<LayerActor> initItems() {
        ArrayList<LayerActor> actors = new ArrayList<>();
        addProductStat(actors);
        return actors;
    }

    @Override
    public void addProductStat(ArrayList<LayerActor> actors) {
        // This ProductStat constructor takes the description rather than an id and amount.
        setProductStat(new ProductStat(game, marketItem.getInfoDescription()));
        actors.add(getProductStat());
    }
}
