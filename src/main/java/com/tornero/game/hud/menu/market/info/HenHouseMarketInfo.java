/*
 * Builds the info card for a hen house, showing one egg, the chicken's production time, and egg's
 * experience. The product, time and experience values are all looked up in MarketItemManager, not
 * read from the hen house item. The panel is widened after initItems has run inside the base
 * constructor.
 */
package com.tornero.game.hud.menu.market.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.inventory.stat.ProductStat;
import com.tornero.game.hud.inventory.stat.TimeStat;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.animal.ChickenMarketItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;

import java.util.ArrayList;
import java.util.List;

public class HenHouseMarketInfo extends MarketInfo {
    public HenHouseMarketInfo(MyGdxGame game, Scene scene, MarketItem marketItem) {
        super(game, scene, marketItem);
        // Sets the panel to 1.3 times the card width, after the rows already exist.
        menuItemPanel.setWidth(getWidth() * 1.3f);
    }

    @Override
    public ArrayList<LayerActor> initItems() {
        ArrayList<LayerActor> actors = new ArrayList<>();
        addProductStat(actors);
        addTimeStat(actors);
        // Unlike the cow pasture, this is not multiplied, which matches the single egg shown.
        addExperienceStat(actors, MarketItemManager.instance.getAllMarketItems().get(MarketItemId.FOOD_EGG).getExperience());
        return actors;
    }

    @Override
    public void addProductStat(ArrayList<LayerActor> actors) {
        MarketItem egg = MarketItemManager.instance.getAllMarketItems().get(MarketItemId.FOOD_EGG);
        // The "x1" label is fixed text and does not come from any reap data.
        ProductStat productStat = new ProductStat(game, egg.getId(), "x1");

        productStat.setHeight(productStat.getHeight() * 1.4f);
        productStat.getImage().setSize(productStat.getImage().getWidth() * 1.9f, productStat.getImage().getHeight() * 1.9f);
        productStat.getImage().setX(productStat.getImage().getX() - productStat.getImage().getWidth() * 0.2f);

        setProductStat(productStat);
        actors.add(getProductStat());
    }

    @Override
    public void addTimeStat(List<LayerActor> actors) {
        // The chicken item's speed-up time is truncated to int. The lookup must return a
        // ChickenMarketItem, or the cast throws.
        setTimeStat(new TimeStat(game, (int) ((ChickenMarketItem) MarketItemManager.instance.getAllAnimalMarketItems().
                get(MarketItemId.ANIMAL_CHICKEN)).getSpeedUpTimeToProduce(), false));
        actors.add(getTimeStat());
        menuItemPanel.container.addItems(menuItemPanel.container.getItems());
    }
}
