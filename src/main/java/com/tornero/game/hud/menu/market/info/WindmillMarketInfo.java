/*
 * Shows the same flour product and experience rows as the millstones info, but its time stat uses
 * the flour recipe's getTimeToMake instead of the millstone making time. Only addTimeStat is
 * overridden, so the parent's initItems still sets the row order: product, time, experience.
 */
package com.tornero.game.hud.menu.market.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.inventory.stat.TimeStat;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;

import java.util.List;

public class WindmillMarketInfo extends MillstonesMarketInfo {

    public WindmillMarketInfo(MyGdxGame game, Scene scene, MarketItem marketItem ) {
        super(game, scene, marketItem);
    }

    @Override
    public void addTimeStat(List<LayerActor> items) {
        setTimeStat(new TimeStat(game, ((Flour) MarketItemManager.instance.getAllMarketItems().get(MarketItemId.FLOUR_RECIPE)).getTimeToMake(), false));
        items.add(getTimeStat());
        menuItemPanel.container.addItems(menuItemPanel.container.getItems());
    }
}
