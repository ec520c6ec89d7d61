/*
 * Builds the dairy screen's tabbed menu with one hidden tab whose panel lists the dairy items; the
 * tab button supplies the items, the panel displays them, and the pair is registered with the base
 * TabbedMenu.
 */
package com.tornero.game.hud.inventory.dairy;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.dairy.inventory.DairyProductInventoryMenu;
import com.tornero.game.hud.inventory.dairy.tab.DairyProductCategoryTabButton;
import com.tornero.game.hud.inventory.dairy.tab.DairyProductProductTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DairyMenu extends TabbedMenu {

    private DairyProductInventoryMenu inventoryListMenu;
    private DairyProductProductTabButton tabButton;
    public DairyItemPanel panel;

    public DairyMenu(
            MyGdxGame game,
            Scene defaultScene,
            DairyProductInventoryMenu inventoryListMenu) {

        super(game, defaultScene);
        setInventoryListMenu(inventoryListMenu);
        // Takes the full world width and 56 percent of the world height; this must come before
        // createTabPanel, which copies the menu size onto the panel.
        setBounds(
                getX(),
                getY(),
                defaultScene.getViewport().getWorldWidth() * 1f,
                defaultScene.getViewport().getWorldHeight() * .56f);

        this.panel = createTabPanel();
        tabButton = new DairyProductProductTabButton(game, this, panel);
        tabButton.setVisible(false);
        initPanelItems(panel, tabButton);

        // init map
        LinkedHashMap<TabButton, LayerActor> tabButtonToLayerActorMap = new LinkedHashMap<TabButton, LayerActor>();
        tabButtonToLayerActorMap.put(tabButton, panel);

        // The map pairs each tab button with the actor it shows; here it holds a single entry.
        initialize(tabButtonToLayerActorMap, tabButton);
    }

    public void initPanelItems(DairyItemPanel panel, DairyProductCategoryTabButton tabButton) {
        panel.container.addItems(tabButton.getItems());
    }

    public DairyItemPanel createTabPanel() {

        DairyItemPanel panel = new DairyItemPanel(game, getScene(), new ArrayList<DairyItem>());
        panel.setWidth(getWidth());
        panel.setHeight(getHeight());
        // Panel width equals menu width, so x is 0; y is half the leftover HUD height scaled by
        // 0.47, so a HUD 1000 high and a panel 560 high give (440 / 2) * 0.47 = 103.4.
        panel.setPosition(
                (getWidth() - panel.getWidth()) / 2f,
                (Director.hudViewport.getWorldHeight() - panel.getHeight()) / 2f * .47f);

        return panel;
    }

    public DairyProductInventoryMenu getInventoryListMenu() {
        return inventoryListMenu;
    }

    public void setInventoryListMenu(DairyProductInventoryMenu inventoryListMenu) {
        this.inventoryListMenu = inventoryListMenu;
    }
}
