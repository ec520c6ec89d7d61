/*
 * Single-tab menu covering the full viewport width and 56% of its height. It stores the inventory
 * list menu and sizes itself. It then builds one BakeryItemPanel and a hidden tab button bound to
 * it, and copies the tab's items into the panel. Finally it registers that one tab-panel pair with
 * TabbedMenu.initialize, passing the same tab as the second argument. The steps depend on order:
 * the panel's size comes from the bounds set first, and the tab button needs the panel.
 */
package com.tornero.game.hud.inventory.bakery;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.bakery.inventory.BakeryProductInventoryMenu;
import com.tornero.game.hud.inventory.bakery.tab.BakeryProductCategoryTabButton;
import com.tornero.game.hud.inventory.bakery.tab.BakeryProductProductTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * UI inventory container that shows all produced {@link BakeryItem}s.
 *
 * @see BakeryItem
 * */
public class BakeryMenu extends TabbedMenu {

    public BakeryItemPanel panel;
    private BakeryProductProductTabButton tabButton;
    private BakeryProductInventoryMenu inventoryListMenu;

    public BakeryMenu(MyGdxGame game, Scene parentScene, BakeryProductInventoryMenu inventoryMenu) {
        super(game, parentScene);

        // Stored before the tab button is built with this menu as an argument, so
        // getInventoryListMenu already returns it then.
        setInventoryListMenu(inventoryMenu);

        // For a 480x800 world this gives 480x448.
        setBounds(getX(), getY(),
                parentScene.getViewport().getWorldWidth() * 1.00f,
                parentScene.getViewport().getWorldHeight() * 0.56f);

        // createTabPanel copies getWidth and getHeight, so it has to come after setBounds.
        panel = createTabPanel();

        tabButton = new BakeryProductProductTabButton(game, this, panel);
        // The only tab, so its button is hidden.
        tabButton.setVisible(false);
        initPanelItems(panel, tabButton);

        // LinkedHashMap keeps insertion order for the tab-panel pairs.
        LinkedHashMap<TabButton, LayerActor> buttons = new LinkedHashMap<TabButton, LayerActor>();
        buttons.put(tabButton, panel);
        initialize(buttons, tabButton);
    }

    public void initPanelItems(BakeryItemPanel bakeryItemPanel, BakeryProductCategoryTabButton tabButton){
        // Fills the panel's container with whatever items the tab button holds.
        bakeryItemPanel.container.addItems(tabButton.getItems());
    }

    public BakeryItemPanel createTabPanel() {
        BakeryItemPanel panel = new BakeryItemPanel(game, getScene(), new ArrayList<BakeryItem>());

        panel.setWidth(getWidth());
        panel.setHeight(getHeight());
        // x is always 0 because the panel width equals the menu width. y = (hudHeight -
        // panelHeight) / 2 * 0.47, for example (800 - 448) / 2 * 0.47 = 82.72.
        panel.setPosition((getWidth() - panel.getWidth()) / 2,
                (Director.hudViewport.getWorldHeight() - panel.getHeight()) / 2 * 0.47f);
        return panel;
    }

    public BakeryProductInventoryMenu getInventoryListMenu() {
        return inventoryListMenu;
    }

    public void setInventoryListMenu(BakeryProductInventoryMenu inventoryListMenu) {
        this.inventoryListMenu = inventoryListMenu;
    }
}
