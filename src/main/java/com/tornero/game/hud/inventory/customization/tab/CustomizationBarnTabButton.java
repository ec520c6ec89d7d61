/*
 * Builds the barn tab of the customization menu: its item list mirrors the game's barn
 * customization inventory, and its thumbnail shows that same inventory.
 */
package com.tornero.game.hud.inventory.customization.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.customization.CustomizationItem;
import com.tornero.game.hud.inventory.customization.CustomizeItemThumbnail;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.widgets.TabbedMenu;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CustomizationBarnTabButton extends CustomizationMarketCategoryTabButton {

    public CustomizationBarnTabButton(MyGdxGame game, TabbedMenu tabbedMenu) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/barn.png", tabbedMenu);

        initItems();

        // Scales the 66 by 66 icon set by the base constructor to 72.6 by 72.6; it must come after
        // super, which would otherwise overwrite the size.
        setIconHeight(getIconHeight() * 1.1f);
        setIconWidth(getIconWidth() * 1.1f);
        thumbnail = new CustomizeItemThumbnail(game, game.getBarnCustomization1Inventory());
    }

    @Override
    public void initItems() {
        items = new ArrayList<CustomizationItem>();

        // A LinkedHashMap iterates in insertion order, so the tab lists items in the order the
        // inventory added them; each entry becomes one item with its id and count, and a null
        // count would throw when unboxed to int.
        LinkedHashMap<MarketItemId, Integer> inventory = game.getBarnCustomization1Inventory().inventory;
        List<CustomizationItem> foodItemList = new ArrayList<CustomizationItem>();
        for (Map.Entry entry : inventory.entrySet()) {

            CustomizationItem foodItem =
                    new CustomizationItem(game, new PairOrder((MarketItemId) entry.getKey(), (int) entry.getValue()));
            foodItemList.add(foodItem);
        }
        items.addAll(foodItemList);
    }
}
