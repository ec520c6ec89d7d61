/*
 * Builds a tab that lists every sugar the market item manager knows about, wrapping each one in a
 * SugarMillItem tied to the shared panel.
 */
package com.tornero.game.hud.inventory.sugarmill.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.sugarmill.SugarMillItem;
import com.tornero.game.hud.inventory.sugarmill.SugarMillItemPanel;
import com.tornero.game.hud.menu.market.item.product.sugar.Sugar;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class SugarTabButton extends SugarCategoryTabButton {

    public SugarTabButton(MyGdxGame game, TabbedMenu tabbedMenu, SugarMillItemPanel panel) {
        super(game, TextureAtlases.FOOD, "hud/market/food/white_sugar.png", tabbedMenu, panel);
        // This runs after the superclass constructor has assigned panel, which every new
        // SugarMillItem needs.
        initItems();
    }

    @Override
    public void initItems() {
        // The map values are copied into a list and items is replaced with a new list. A repeated
        // call therefore rebuilds the entries instead of appending to them, in the map's value
        // order.
        List<Sugar> allMarketItems = new ArrayList<>(MarketItemManager.instance.getAllSugarMarketItems().values());
        items = new ArrayList<>();
        for (Sugar item : allMarketItems) {
            items.add(new SugarMillItem(game, item.getId(), panel));
        }
    }
}
