/*
 * Builds the info card for a cow pasture, showing two milk, the cow's production time, and twice
 * milk's experience. The product, time and experience values are all looked up in
 * MarketItemManager, not read from the pasture item itself. The panel is widened only after
 * initItems has already filled the rows during base construction.
 */
package com.tornero.game.hud.menu.market.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.inventory.stat.ProductStat;
import com.tornero.game.hud.inventory.stat.TimeStat;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.animal.CowMarketItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;

import java.util.ArrayList;
import java.util.List;

public class CowPastureMarketInfo extends MarketInfo {
    public CowPastureMarketInfo(MyGdxGame game, Scene scene, MarketItem marketItem) {
        super(game, scene, marketItem);
        // Runs after super, so the panel is widened to 1.3 times the card width after the rows
        // have been created.
        menuItemPanel.setWidth(getWidth() * 1.3f);
    }

    @Override
    public ArrayList<LayerActor> initItems() {
        ArrayList<LayerActor> actors = new ArrayList<>();
        addProductStat(actors);
        addTimeStat(actors);
        // Doubled to match the fixed "x2" milk label. For example, a milk experience of 5 shows as
        // 10.
        addExperienceStat(actors, MarketItemManager.instance.getAllMarketItems().get(MarketItemId.FOOD_MILK).getExperience() * 2);
        return actors;
    }

    @Override
    public void addProductStat(ArrayList<LayerActor> actors) {
        // The milk item must exist in the manager, or milk.getId() throws.
        MarketItem milk = MarketItemManager.instance.getAllMarketItems().get(MarketItemId.FOOD_MILK);
        ProductStat productStat = new ProductStat(game, milk.getId(), "x2");

        productStat.setHeight(productStat.getHeight() * 1.4f);
        productStat.getImage().setSize(productStat.getImage().getWidth() * 1.9f, productStat.getImage().getHeight() * 1.9f);
        productStat.getImage().setX(productStat.getImage().getX() - productStat.getImage().getWidth() * 0.2f);

        setProductStat(productStat);
        actors.add(getProductStat());
    }

    @Override
    public void addTimeStat(List<LayerActor> actors) {
        // The time comes from the cow animal item and is cast to int, which truncates any
        // fractional part. The lookup must return a CowMarketItem.
        setTimeStat(new TimeStat(game, (int) ((CowMarketItem) MarketItemManager.instance.getAllAnimalMarketItems().
                get(MarketItemId.ANIMAL_COW)).getSpeedUpTimeToProduce(), false));
        actors.add(getTimeStat());
        menuItemPanel.container.addItems(menuItemPanel.container.getItems());
    }
}
