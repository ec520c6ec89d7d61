/*
 * Builds the info card for an animal market item, showing what it yields, how long it takes to
 * grow, and how much experience it gives. The base MarketInfo constructor calls initItems, so
 * these overrides run while the object is still being constructed. By then the base class has
 * already created menuItemPanel, which is why addTimeStat can reach it.
 */
package com.tornero.game.hud.menu.market.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.stat.ExperienceStat;
import com.tornero.game.hud.inventory.stat.ProductStat;
import com.tornero.game.hud.inventory.stat.TimeStat;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.animal.AnimalMarketItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;
import java.util.List;

public class AnimalMarketInfo extends MarketInfo {
    public AnimalMarketInfo(MyGdxGame game, Scene scene, MarketItem marketItem) {
        super(game, scene, marketItem);
    }

    /**
     * Order here is product, then time, then experience. The one-argument experience call falls
     * through to the base version, which reads the value from marketItem.getExperience().
     */
    @Override
    public ArrayList<LayerActor> initItems() {
        ArrayList<LayerActor> actors = new ArrayList<>();
        addProductStat(actors);
        addTimeStat(actors);
        addExperienceStat(actors);
        return actors;
    }

    @Override
    public void addExperienceStat(ArrayList<LayerActor> actors, int experience) {
        setExperienceStat(new ExperienceStat(game, experience));
        actors.add(getExperienceStat());
    }

    @Override
    public void addProductStat(ArrayList<LayerActor> actors) {
        // A null reap list adds no product stat, and the productStat field keeps whatever value it
        // had.
        if (marketItem.getReapItems() == null) return;

        for (PairOrder itemToBuy : marketItem.getReapItems()) {
            MarketItemId id = itemToBuy.getKey();
            int requiredAmount = itemToBuy.getValue();
            ProductStat productStat = new ProductStat(game, id, "x" + requiredAmount);

            // The row is made 1.4 times taller and the icon 1.9 times larger, then the icon is
            // moved left by 0.2 of its new width. For example, a 20-wide icon becomes 38 wide and
            // moves 7.6 to the left.
            productStat.setHeight(productStat.getHeight() * 1.4f);
            productStat.getImage().setSize(productStat.getImage().getWidth() * 1.9f, productStat.getImage().getHeight() * 1.9f);
            productStat.getImage().setX(productStat.getImage().getX() - productStat.getImage().getWidth() * 0.2f);

            setProductStat(productStat);

            // setProductStat has already run for every pair, so the field ends up holding the last
            // pair's stat even when that pair is skipped. Fertilizer and XP entries are kept out
            // of the returned list.
            if (id != MarketItemId.PRODUCT_FERTILIZER && id != MarketItemId.SCORE_XP) {
                actors.add(getProductStat());
            }
        }
    }

    @Override
    public void addTimeStat(List<LayerActor> actors) {
        // Throws ClassCastException unless marketItem is an AnimalMarketItem. The grow duration is
        // passed to TimeStat together with false.
        setTimeStat(new TimeStat(game, ((AnimalMarketItem) marketItem).getGrowDuration(), false));
        actors.add(getTimeStat());
        menuItemPanel.container.addItems(menuItemPanel.container.getItems());
    }
}
