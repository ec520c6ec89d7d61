/*
 * Loom tab whose items come from every loom product the market manager knows. The tab uses the
 * food atlas icon and builds one LoomItem per product, all sharing the panel kept by the parent.
 */
package com.tornero.game.hud.inventory.loom.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.loom.LoomItem;
import com.tornero.game.hud.inventory.loom.LoomItemPanel;
import com.tornero.game.hud.menu.market.item.product.loom.LoomProduct;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class LoomTabButton extends LoomCategoryTabButton {

    public LoomTabButton(MyGdxGame game, TabbedMenu iceRoomTabbedMenu, LoomItemPanel panel) {
        super(game, TextureAtlases.FOOD, "hud/market/food/orange_juice.png", iceRoomTabbedMenu, panel);
        // initItems runs here, after the parent constructor has stored panel, so each LoomItem
        // receives that panel.
        initItems();
    }

    @Override
    public void initItems() {
        // Copies the values of the manager's loom product map into a list, so items follow that
        // map's value order. items is replaced rather than appended to, so a repeat call rebuilds
        // the list; each entry keeps only the product id.
        List instances = new ArrayList<>(MarketItemManager.instance.getAllLoomProductsMarketItems().values());
        this.items = new ArrayList<>();
        for (LoomProduct instance : (List<LoomProduct>) instances) {
            this.items.add(new LoomItem(game, instance.getId(), panel));
        }
    }

}
