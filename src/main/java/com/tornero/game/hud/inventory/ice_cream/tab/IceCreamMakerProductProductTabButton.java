/*
 * Fills a tab with one ice cream maker item for every ice cream product that the market item
 * manager knows. It reuses the category tab button's sizing and uses a fixed food atlas picture as
 * its icon.
 */
package com.tornero.game.hud.inventory.ice_cream.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.ice_cream.IceCreamMakerItem;
import com.tornero.game.hud.inventory.ice_cream.IceCreamMakerItemPanel;
import com.tornero.game.hud.menu.market.item.product.ice_cream.IceCreamProduct;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class IceCreamMakerProductProductTabButton extends IceCreamMakerProductCategoryTabButton {

    public IceCreamMakerProductProductTabButton(MyGdxGame game, TabbedMenu menu, IceCreamMakerItemPanel panel) {
        super(game, TextureAtlases.FOOD, "hud/market/food/orange_juice.png", menu, panel);
        // Called only after super has returned, because the parent constructor sets the panel
        // field that every new item is given.
        initItems();
    }

    @Override
    public void initItems() {
        // Copies the manager's map values into a list, so the order of the items follows that
        // map's iteration order.
        List<IceCreamProduct> iceCreamMarketItemList = new ArrayList<IceCreamProduct>(MarketItemManager.instance.getAllIceCreamMarketItems().values());
        // Replaces the items list rather than appending to it, so calling this again rebuilds the
        // list instead of duplicating entries.
        items = new ArrayList<IceCreamMakerItem>();
        for (IceCreamProduct iceCreamMarketItem: iceCreamMarketItemList) {
            items.add(new IceCreamMakerItem(game, iceCreamMarketItem.getId(), panel));
        }
    }
}
