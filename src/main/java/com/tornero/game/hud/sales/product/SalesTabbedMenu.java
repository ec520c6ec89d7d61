/*
 * Sets up the two-tab sales menu, mapping the supplies and products tabs to their panels and
 * selecting products first. After initialize lays the tabs out, both tab buttons are added to a
 * placeholder group. That group is rotated 90 degrees around the products tab's position and
 * shifted left and down, so the tab strip is turned on its side next to the panels.
 */
package com.tornero.game.hud.sales.product;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.sales.product.supplies.SellSuppliesMenu;
import com.tornero.game.hud.sales.tab.SellProductsTab;
import com.tornero.game.hud.sales.tab.SellSuppliesTab;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.LinkedHashMap;

public class SalesTabbedMenu extends TabbedMenu {

    private LayerActor tabPlaceholder;
    private SellProductsTab sellProductsTab;
    private SellSuppliesTab sellSuppliesTab;

    public SalesTabbedMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
        // The menu starts at 6% of the world size, for example 76.8x43.2 on 1280x720. Its y is
        // then 0.62 of that height, which is 26.784.
        setSize(scene.getViewport().getWorldWidth() * .06f, scene.getViewport().getWorldHeight() * .06f);
        setPosition(getX(), getHeight() * .62f);
        setTabItemSpaceX(10);

        this.tabPlaceholder = new LayerActor(game);

        this.sellProductsTab = new SellProductsTab(game, this);
        this.sellSuppliesTab = new SellSuppliesTab(game, this);
        //init menu

        LinkedHashMap<TabButton, LayerActor> tab2Panel = new LinkedHashMap<>();
        // The LinkedHashMap insertion order sets the tab order: supplies first, products second.
        tab2Panel.put(
                sellSuppliesTab,
                new SellSuppliesMenu(game, scene, sellSuppliesTab)
        );
        tab2Panel.put(
                sellProductsTab,
                new SellProductMenu(game, scene, sellProductsTab)
        );
        initialize(tab2Panel, sellProductsTab);


        tabPlaceholder.addActor(sellSuppliesTab);
        tabPlaceholder.addActor(sellProductsTab);
        addActor(tabPlaceholder);
        // The products tab position is read after initialize, so the pivot reflects the layout
        // done there.
        tabPlaceholder.setOrigin(sellProductsTab.getX(), sellProductsTab.getY());
        tabPlaceholder.rotateBy(90);
        // These offsets use the height after initialize, which already includes the selected tab's
        // height.
        tabPlaceholder.setX(-sellProductsTab.getWidth() * .64f);
        tabPlaceholder.setY(-getHeight() * 2.15f);
    }

    @Override
    public void initialize(LinkedHashMap<TabButton, LayerActor> tab2Panel, TabButton defaultSelectedTab) {
        setTab2Panel(tab2Panel);
        setDefaultSelectedTab(defaultSelectedTab);
        setSelectedTab(getDefaultSelectedTab());
        addAllTabs();
        rearrangeTabs();
        // Grows the height by the selected tab's height: 43.2 plus a 60-high tab gives 103.2.
        setSize(getWidth(), getHeight() + getSelectedTab().getHeight());
    }

    public SellSuppliesTab getSellSuppliesTab() {
        return sellSuppliesTab;
    }

    public void setSellSuppliesTab(SellSuppliesTab sellSuppliesTab) {
        this.sellSuppliesTab = sellSuppliesTab;
    }

    public SellProductsTab getSellProductsTab() {
        return sellProductsTab;
    }

    public void setSellProductsTab(SellProductsTab sellProductsTab) {
        this.sellProductsTab = sellProductsTab;
    }
}
