/*
 * Builds the stat rows for the mine info popup from the item it was opened for. Each reap entry of
 * the marketItem becomes one product stat, the mine's grow duration becomes a time stat, and the
 * SUPPLY_IRON catalogue entry supplies the experience value. initItems puts the product rows
 * first, then time, then experience.
 */
package com.tornero.game.hud.menu.market.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.inventory.stat.ProductStat;
import com.tornero.game.hud.inventory.stat.TimeStat;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.building.MineMarketItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;
import java.util.List;

public class MineMarketInfo extends MarketInfo {

    public MineMarketInfo(MyGdxGame game, Scene scene, MarketItem marketItem ) {
        super(game, scene, marketItem);
    }

    @Override
    public ArrayList<LayerActor> initItems() {

        ArrayList<LayerActor> items = new ArrayList<LayerActor>();
        addProductStat(items);
        addTimeStat(items);
        addExperienceStat(items, ((MarketItem) MarketItemManager.instance.getAllMarketItems().get(MarketItemId.SUPPLY_IRON)).getExperience());

        return items;
    }


    @Override
    public void addProductStat(ArrayList<LayerActor> items) {

        // When the item has no reap list, no product rows are added and the list starts with the
        // time stat.
        if (marketItem.getReapItems() != null) {

            for (PairOrder p : marketItem.getReapItems()) {

                // Each PairOrder pairs a product id with the number reaped; a pair of (id, 3)
                // gives the label x3.
                MarketItemId id = p.getKey();
                int count = p.getValue();

                ProductStat productStat = new ProductStat(game, id, "x" + count);

                productStat.setHeight(productStat.getHeight() * 1.4f);
                // The icon grows by 1.6, less than the 1.9 used for fixed single products, and
                // then moves left by a fifth of its new width; a 40-wide icon becomes 64 wide and
                // shifts 12.8.
                productStat.getImage().setSize(productStat.getImage().getWidth() * 1.6f, productStat.getImage().getHeight() * 1.6f);
                productStat.getImage().setX(productStat.getImage().getX() - productStat.getImage().getWidth() * 0.2f);

                // Each pass replaces the stored product stat, so after the loop it refers to the
                // last reap entry, while every entry still gets its own row.
                setProductStat(productStat);//FIXME this will not work when there are more than 1 product stat
                items.add(getProductStat());
            }
        }
    }

    @Override
    public void addTimeStat(List<LayerActor> items) {
        // The cast requires the item passed in to be a MineMarketItem; any other MarketItem throws
        // ClassCastException here.
        setTimeStat(new TimeStat(game, ((MineMarketItem) marketItem).getGrowDuration(), false));
        items.add(getTimeStat());
        menuItemPanel.container.addItems(menuItemPanel.container.getItems());
    }


}
