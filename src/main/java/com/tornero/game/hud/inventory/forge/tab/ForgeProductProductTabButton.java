/*
 * A forge tab built from the food atlas icon, whose items are one ForgeItem per forge product held
 * by the market item manager, all tied to the same panel.
 */
package com.tornero.game.hud.inventory.forge.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.forge.ForgeItem;
import com.tornero.game.hud.inventory.forge.ForgeItemPanel;
import com.tornero.game.hud.menu.market.item.product.mining.ForgeProduct;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class ForgeProductProductTabButton extends ForgeProductCategoryTabButton {

    public ForgeProductProductTabButton(MyGdxGame game, TabbedMenu tabMenu, ForgeItemPanel panel) {
        super(game,
                TextureAtlases.FOOD, "hud/market/food/orange_juice.png",
                tabMenu, panel);
        // Runs after super returns, so the panel field is already set when each ForgeItem is built
        // from it.
        initItems();
    }

    @Override
    public void initItems() {
        // Copies the map's values into a list and replaces items with a fresh list on each call,
        // so calling it again rebuilds instead of appending; item order follows the map's value
        // iteration.
        List<ForgeProduct> forgeItems = new ArrayList<ForgeProduct>(MarketItemManager.instance.getAllForgeMarketItems().values());
        items = new ArrayList<ForgeItem>();
        for (ForgeProduct forgeProduct : forgeItems) {
            items.add(new ForgeItem(game, forgeProduct.getId(), panel));
        }
    }
}
