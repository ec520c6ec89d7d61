/*
 * Builds the dairy tab's items from every dairy market item held by the market item manager, one
 * DairyItem per product, all sharing the tab's panel. The constructor fills the list right after
 * the superclass has been built.
 */
package com.tornero.game.hud.inventory.dairy.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.dairy.DairyItem;
import com.tornero.game.hud.inventory.dairy.DairyItemPanel;
import com.tornero.game.hud.menu.market.item.product.dairy.DairyProduct;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class DairyProductProductTabButton extends DairyProductCategoryTabButton {

    public DairyProductProductTabButton(MyGdxGame game, TabbedMenu tabbedMenu, DairyItemPanel panel){
        super(game, TextureAtlases.FOOD, "hud/market/food/orange_juice.png", tabbedMenu, panel);
        // Runs after super has stored panel, because initItems hands that panel to each new
        // DairyItem.
        initItems();
    }

    @Override
    public void initItems(){
        // The map values are copied into a raw list, and the cast below treats each one as a
        // DairyProduct. Any other value type would throw ClassCastException inside the loop.
        List foodList = new ArrayList <> (MarketItemManager.instance.getAllDairyMarketItems().values());
        // Replaces any earlier list, so a second call rebuilds the items instead of appending to
        // them.
        items = new ArrayList <> ();
        for(DairyProduct dairyProduct : (List<DairyProduct>) foodList){
            items.add(new DairyItem(game, dairyProduct.getId(), panel));
        }
    }
}
