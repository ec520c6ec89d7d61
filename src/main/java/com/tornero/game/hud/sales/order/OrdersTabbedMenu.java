/*
 * Builds a tabbed menu with a single tab, linking an OrdersTab button to the OrderMenu layer it
 * opens. On entry, the tab's items are refreshed before the base menu enters, so the order panel
 * sees a current list.
 */
package com.tornero.game.hud.sales.order;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.sales.tab.OrdersTab;
import com.tornero.game.hud.sales.tab.SellProductsTab;
import com.tornero.game.hud.score.CoinsHudLayer;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.LinkedHashMap;

public class OrdersTabbedMenu extends TabbedMenu {

    private SellProductsTab sellProductsTab;
    private OrdersTab ordersTab;
    private CoinsHudLayer coins;

    public OrdersTabbedMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);

        // The menu's size is 6% of the world's width and height, and its y is derived from that
        // height.
        setSize(scene.getViewport().getWorldWidth() * 0.06f, scene.getViewport().getWorldHeight() * 0.06f);
        setPosition(getX(), getHeight() * 0.62f);
        setTabItemSpaceX(10);

        ordersTab = new OrdersTab(game, this);
        // The only tab button is hidden, so no tab strip is visible for a single tab.
        ordersTab.setVisible(false);

        // LinkedHashMap keeps tab order the same as insertion order; the one entry maps the tab to
        // the menu it shows.
        LinkedHashMap<TabButton, LayerActor> actorTabButtonMap = new LinkedHashMap<>();
        actorTabButtonMap.put(ordersTab, new com.tornero.game.hud.sales.order.OrderMenu(game, scene, ordersTab));

        // ordersTab is passed as the initially selected tab.
        initialize(actorTabButtonMap, ordersTab);
    }

    public OrdersTab getOrdersTab() {
        return ordersTab;
    }

    public void setOrdersTab(OrdersTab ordersTab) {
        this.ordersTab = ordersTab;
    }

    public SellProductsTab getSellProductsTab() {
        return sellProductsTab;
    }

    public void setSellProductsTab(SellProductsTab sellProductsTab) {
        this.sellProductsTab = sellProductsTab;
    }

    @Override
    public void enter() {
        // The items are rebuilt before super.enter so the OrderMenu reads fresh orders when it
        // enters.
        getOrdersTab().initItems();
        super.enter();
    }

    @Override
    public void exit() {
        super.exit();
    }
}
