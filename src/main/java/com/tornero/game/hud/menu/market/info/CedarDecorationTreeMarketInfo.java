/*
 * Shows a cedar decoration tree's card as one scaled product row per reaped item, with no time or
 * experience rows. The single override runs from the base constructor through initItems.
 */
package com.tornero.game.hud.menu.market.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.stat.ProductStat;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class CedarDecorationTreeMarketInfo extends MarketInfo {
    public CedarDecorationTreeMarketInfo(MyGdxGame game, Scene scene, MarketItem marketItem) {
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
        // A null reap list leaves the card empty.
        if (marketItem.getReapItems() == null) return;

        for (PairOrder itemToBuy : marketItem.getReapItems()) {
            MarketItemId id = itemToBuy.getKey();
            int requiredAmount = itemToBuy.getValue();
            ProductStat productStat = new ProductStat(game, id, "x" + requiredAmount);

            // Each row gets a height of 1.4 times, an icon of 1.9 times, and then a left shift of
            // 0.2 times the new icon width. For example, an icon 10 wide becomes 19 wide and moves
            // 3.8 to the left.
            productStat.setHeight(productStat.getHeight() * 1.4f);
            productStat.getImage().setSize(productStat.getImage().getWidth() * 1.9f, productStat.getImage().getHeight() * 1.9f);
            productStat.getImage().setX(productStat.getImage().getX() - productStat.getImage().getWidth() * 0.2f);

            setProductStat(productStat);
            // Each pair is added to the list, and the productStat field ends up referring to the
            // last one.
            actors.add(getProductStat());
        }
    }
}
