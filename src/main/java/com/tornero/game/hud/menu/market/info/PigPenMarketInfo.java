/*
 * Builds the stat rows for the pig pen popup. It adds one enlarged bacon product stat with a fixed
 * x1 count, a time stat from the pig's speed-up time to produce, and an experience stat from the
 * bacon catalogue entry. Bacon is read from getAllMarketItems and the pig from
 * getAllAnimalMarketItems, so each catalogue must hold its id. The constructor widens the panel
 * after the base class has built it.
 */
package com.tornero.game.hud.menu.market.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.inventory.stat.ProductStat;
import com.tornero.game.hud.inventory.stat.TimeStat;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.animal.PigMarketItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;

import java.util.ArrayList;
import java.util.List;

public class PigPenMarketInfo extends MarketInfo {

    public PigPenMarketInfo(MyGdxGame game, Scene scene, MarketItem marketItem ) {
        super(game, scene, marketItem);

        // Runs after the base constructor, so it resizes the panel that constructor created; an
        // info 200 wide gets a panel 260 wide.
        menuItemPanel.setWidth(this.getWidth() * 1.3f);//TODO make dynamic
    }

    @Override
    public ArrayList<LayerActor> initItems() {

        ArrayList<LayerActor> items = new ArrayList<LayerActor>();
        addProductStat(items);
        addTimeStat(items);
        addExperienceStat(items, ((MarketItem) MarketItemManager.instance.getAllMarketItems().get(MarketItemId.FOOD_BACON)).getExperience());

        return items;
    }


    @Override
    public void addProductStat(ArrayList<LayerActor> items) {
        // This local marketItem hides the field, so the product row is always bacon, whatever item
        // the popup was opened for.
        MarketItem marketItem = (MarketItem) MarketItemManager.instance.getAllMarketItems().get(MarketItemId.FOOD_BACON);
        ProductStat productStat = new ProductStat(game, marketItem.getId(), "x1");

        productStat.setHeight(productStat.getHeight() * 1.4f);
        // The icon grows by 1.9 and then moves left by a fifth of its new width; a 40-wide icon
        // becomes 76 wide and shifts 15.2.
        productStat.getImage().setSize(productStat.getImage().getWidth() * 1.9f, productStat.getImage().getHeight() * 1.9f);
        productStat.getImage().setX(productStat.getImage().getX() - productStat.getImage().getWidth() * 0.2f);

        // The stat is stored in the base class before it is added, so getProductStat returns this
        // row.
        setProductStat(productStat);//FIXME this will not work when there are more than 1 product stat
        items.add(getProductStat());
    }

    @Override
    public void addTimeStat(List<LayerActor> items) {
        // The speed-up time is cast to int, which drops any fractional part before TimeStat
        // receives it.
        setTimeStat(new TimeStat(game, (int) ((PigMarketItem) MarketItemManager.instance.getAllAnimalMarketItems().get(MarketItemId.ANIMAL_PIG)).getSpeedUpTimeToProduce(), false));
        items.add(getTimeStat());
        menuItemPanel.container.addItems(menuItemPanel.container.getItems());
    }

}
