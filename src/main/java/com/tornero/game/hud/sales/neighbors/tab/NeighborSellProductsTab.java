/*
 * Builds the slot list for the neighbor-sales "sell products" tab from a NeighborInventory.
 * initItems copies the inventory map, and convert turns each sellable entry into a
 * NeighborSellProductItem wired to the menu's buy-item button. When nothing qualifies, six empty
 * placeholder slots fill the tab. The source inventory must be set before initItems runs, as the
 * constructor does; replacing it through setSourceInventory does not rebuild the items by itself.
 */
package com.tornero.game.hud.sales.neighbors.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.NeighborInventory;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.sales.neighbors.NeighborSalesTabbedMenu;
import com.tornero.game.hud.sales.neighbors.item.EmptyNeighborSellProductSlot;
import com.tornero.game.hud.sales.neighbors.item.NeighborSellProductItem;
import com.tornero.game.hud.sales.neighbors.item.NeighborSellProductSlot;
import com.tornero.game.hud.sales.tab.SalesTabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NeighborSellProductsTab extends SalesTabButton<NeighborSellProductSlot> {

    private Inventory sourceInventory;

    public NeighborSellProductsTab(MyGdxGame game, TabbedMenu tabbedMenu) {
        super(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/coins.png", tabbedMenu);
        // Assigned before initItems because initItems reads it through getSourceInventory.
        sourceInventory = new NeighborInventory(game);
        initItems();
        setIconWidth(40f);
        setIconHeight(40f);
    }

    @Override
    public void initItems() {
        // Copying into a new LinkedHashMap keeps the source map's iteration order, so slots appear
        // in inventory order, and convert works on a copy rather than the live map.
        LinkedHashMap<MarketItemId, Integer> inventory = new LinkedHashMap<>(getSourceInventory().getInventory());
        items = new ArrayList<>();
        items.addAll(convert(inventory));
        // Six empty slots appear when the inventory is empty, when no entry is sellable, or when
        // the menu is not a NeighborSalesTabbedMenu, since each of those leaves the list empty.
        if (items.size() == 0) {
            for (int i = 0; i < 6; i++) {
                items.add(new EmptyNeighborSellProductSlot(game));
            }
        }
    }

    public List<NeighborSellProductSlot> convert(LinkedHashMap<MarketItemId, Integer> inventory) {
        List<NeighborSellProductSlot> result = new ArrayList<>();

        for (Map.Entry<MarketItemId, Integer> entry : inventory.entrySet()) {
            MarketItemId marketItemId = entry.getKey();
            // Entries whose market item is not flagged sellable produce no slot at all.
            if (MarketItemManager.instance.get(marketItemId).isSellableInMarket) {
                Integer count = entry.getValue();
                TabbedMenu tabbedMenu = getTabbedMenu();
                // Only a NeighborSalesTabbedMenu supplies the buy-item button the item needs;
                // under any other menu type the entry is dropped silently.
                if (tabbedMenu instanceof NeighborSalesTabbedMenu) {
                    NeighborSalesTabbedMenu neighborTabbedMenu = (NeighborSalesTabbedMenu) getTabbedMenu();
                    NeighborSellProductItem soldItem = new NeighborSellProductItem(game, marketItemId, count, neighborTabbedMenu.getNeighborSellProductMenu().getNeighborBuyItemButton());
                    result.add(soldItem);
                }
            }
        }
        return result;
    }

    public Inventory getSourceInventory() {
        return sourceInventory;
    }

    public void setSourceInventory(Inventory sourceInventory) {
        this.sourceInventory = sourceInventory;
    }
}
