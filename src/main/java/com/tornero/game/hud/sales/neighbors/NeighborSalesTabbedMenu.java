/*
 * Builds the neighbor sales screen as a tabbed menu with a single tab, pairing the sell-products
 * tab button with the menu that lists and sells that tab's products. The constructor stores the
 * timer on itself and passes it to the content menu. It then hands the tab-to-content map to the
 * base class, with the same tab as the initial one.
 */
package com.tornero.game.hud.sales.neighbors;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.NeighborTimer;
import com.tornero.game.hud.sales.neighbors.tab.NeighborSellProductsTab;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.LinkedHashMap;

public class NeighborSalesTabbedMenu extends TabbedMenu {

    // tabs
    private NeighborSellProductsTab sellProductsTab;

    // tab contents
    private NeighborSellProductMenu neighborSellProductMenu;

    private NeighborTimer neighborTimer;

    /**
     * neighborTimer may be null, as the desk scene passes it; it is stored and forwarded without a
     * check.
     */
    public NeighborSalesTabbedMenu(final MyGdxGame game, DefaultHudScene parentScene,
                                   NeighborTimer neighborTimer) {
        super(game, parentScene);
        setNeighborTimer(neighborTimer);
        setSize(parentScene.getViewport().getWorldWidth(), parentScene.getViewport().getWorldHeight());
        setPosition(getX(), getY());
        setTabItemSpaceX(10f);
        // The tab is created before the content menu because that menu's constructor reads the
        // tab's items to fill its panel.
        sellProductsTab = new NeighborSellProductsTab(game, this);
        sellProductsTab.setVisible(false);
        // LinkedHashMap keeps insertion order for the base class.
        LinkedHashMap<TabButton, LayerActor> neighborTabs = new LinkedHashMap<TabButton, LayerActor>();
        neighborSellProductMenu = new NeighborSellProductMenu(game, parentScene, sellProductsTab);
        neighborTabs.put(sellProductsTab, neighborSellProductMenu);
        neighborSellProductMenu.setNeighborTimer(neighborTimer);

        // Must run last, after the map holds every tab and its content.
        initialize(neighborTabs, sellProductsTab);
    }

    public NeighborSellProductMenu getNeighborSellProductMenu() {
        return neighborSellProductMenu;
    }

    public void setNeighborSellProductMenu(NeighborSellProductMenu neighborSellProductMenu) {
        this.neighborSellProductMenu = neighborSellProductMenu;
    }

    public NeighborSellProductsTab getSellProductsTab() {
        return sellProductsTab;
    }

    public void setSellProductsTab(NeighborSellProductsTab sellProductsTab) {
        this.sellProductsTab = sellProductsTab;
    }

    public void setNeighborTimer(NeighborTimer neighborTimer) {
        this.neighborTimer = neighborTimer;
    }

    public NeighborTimer getNeighborTimer() {
        return neighborTimer;
    }
}
