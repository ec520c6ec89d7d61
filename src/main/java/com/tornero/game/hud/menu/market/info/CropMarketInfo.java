package com.tornero.game.hud.menu.market.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.stat.TimeStat;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.item.product.crop.CropMarketItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;

import java.util.List;

/**
 * Keeps the base coins, time and experience stats and overrides only time. The cast requires a
 * CropMarketItem.
 */
public class CropMarketInfo extends MarketInfo {
    public CropMarketInfo(MyGdxGame game, Scene scene, MarketItem marketItem) {
        super(game, scene, marketItem);
    }

    @Override
    public void addTimeStat(List<LayerActor> actors) {
        setTimeStat(new TimeStat(game, ((CropMarketItem) marketItem).getGrowDuration(), false));
        actors.add(getTimeStat());
        menuItemPanel.container.addItems(menuItemPanel.container.getItems());
    }
}
