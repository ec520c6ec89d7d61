/*
 * Barbecue tab whose item list holds one BarbecueItem for each barbecue product the market item
 * manager returns, each bound to the shared panel; the constructor builds that list once the
 * parent setup is done.
 */
package com.tornero.game.hud.inventory.barbecue.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.barbecue.BarbecueItem;
import com.tornero.game.hud.inventory.barbecue.BarbecueItemPanel;
import com.tornero.game.hud.menu.market.item.product.bbq.BarbecueProduct;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class BarbecueProductProductTabButton extends BarbecueProductCategoryTabButton {

    public BarbecueProductProductTabButton(MyGdxGame game, TabbedMenu parent, BarbecueItemPanel panel) {
        super(game, TextureAtlases.FOOD, "hud/market/food/orange_juice.png", parent, panel);

        // This runs after super returns, so panel is already assigned when each BarbecueItem
        // receives it.
        initItems();
    }

    @Override
    public void initItems() {
        List<BarbecueProduct> products = new ArrayList<BarbecueProduct>(MarketItemManager.instance.
                getAllBarbecueProductsMarketItems().values());

        // A fresh list is made on every call, so calling initItems again rebuilds the items
        // instead of adding duplicates; item order follows the order of the manager map's
        // values().
        items = new ArrayList<BarbecueItem>();
        for (BarbecueProduct product : products) {
            items.add(new BarbecueItem(game, product.getId(), panel));
        }
    }
}
