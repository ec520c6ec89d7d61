/*
 * Gives one tab whose items are every pottery product the market item manager knows about. There
 * is one ceramic atelier item per product, each bound to the tab's panel.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.ceramic_atelier.CeramicAtelierItem;
import com.tornero.game.hud.inventory.ceramic_atelier.CeramicAtelierItemPanel;
import com.tornero.game.hud.menu.market.item.product.pottery.PotteryProduct;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class CeramicAtelierProductProductTabButton extends CeramicAtelierProductCategoryTabButton {
    public CeramicAtelierProductProductTabButton(MyGdxGame game, TabbedMenu tabbedMenu, CeramicAtelierItemPanel panel) {
        // The food atlas and an existing food picture supply the tab icon.
        super(game, TextureAtlases.FOOD, "hud/market/food/orange_juice.png", tabbedMenu, panel);

        // This runs after super returns, so the panel field is already assigned when the items
        // capture it.
        initItems();
    }

    @Override
    public void initItems() {
        // The map's values are copied into a new list. Item order follows the map's iteration
        // order.
        List<PotteryProduct> values = new ArrayList(MarketItemManager.instance.getAllPotteryMarketItems().values());

        // A fresh list replaces any earlier items, so calling this again rebuilds rather than
        // appends.
        items = new ArrayList<>();

        for (PotteryProduct value : values) {
            items.add(new CeramicAtelierItem(game, value.getId(), panel));
        }
    }
}
