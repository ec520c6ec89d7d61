/*
 * Builds the product tab's item list. It creates one carpentry item for each carpentry product
 * that the market item manager returns, and binds every item to the same panel.
 */
package com.tornero.game.hud.inventory.carpentry.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.carpentry.CarpentryItem;
import com.tornero.game.hud.inventory.carpentry.CarpentryItemPanel;
import com.tornero.game.hud.menu.market.item.product.carpentry.CarpentryProduct;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class CarpentryProductProductTabButton extends CarpentryProductCategoryTabButton {

    public CarpentryProductProductTabButton(MyGdxGame game, TabbedMenu menu, CarpentryItemPanel panel) {
        super(game, TextureAtlases.FOOD, "hud/market/food/orange_juice.png", menu, panel);
        // initItems runs here, after the parent constructor has stored panel, so each item
        // receives the panel that was passed in.
        initItems();
    }

    @Override
    public void initItems() {
        // Copies the map's values into a list, so the items come out in the map's iteration order.
        List<CarpentryProduct> carpentryProductArr = new ArrayList<CarpentryProduct>(MarketItemManager.instance.getAllCarpentryMarketItems().values());
        // Replaces any earlier list, so a second call rebuilds the items instead of appending to
        // them.
        items = new ArrayList<CarpentryItem>();

        for (CarpentryProduct product : carpentryProductArr) {
            items.add(new CarpentryItem(game, product.getId(), panel));
        }
    }

}
