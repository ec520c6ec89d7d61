/*
 * Builds the jam maker's tabbed menu, which has one hidden tab. The menu takes 56% of the
 * viewport's height. A panel the same size is then filled with the tab button's items and
 * registered as that tab's content.
 */
package com.tornero.game.hud.inventory.jam;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.jam.inventory.JamInventoryMenu;
import com.tornero.game.hud.inventory.jam.tab.JamCategoryTabButton;
import com.tornero.game.hud.inventory.jam.tab.JamTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class JamMakerMenu extends TabbedMenu {

    private JamInventoryMenu inventoryListMenu;
    public JamMakerItemPanel panel;
    private JamTabButton tabButton;

    public JamMakerMenu(MyGdxGame game, Scene scene, JamInventoryMenu inventoryListMenu) {
        super(game, scene);

        setInventoryListMenu(inventoryListMenu);

        // The panel copies these bounds in createTabPanel, so they must be set before the panel is
        // created.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth() * 1f, scene.getViewport().getWorldHeight() * 0.56f);

        panel = createTabPanel();

        tabButton = new JamTabButton(game, this, panel);

        // With only one tab there is nothing to switch between, so the button is hidden while its
        // panel stays registered.
        tabButton.setVisible(false);
        initPanelItems(panel, tabButton);

        LinkedHashMap<TabButton, LayerActor> buttonItemMap = new LinkedHashMap<TabButton, LayerActor>();
        buttonItemMap.put(tabButton, panel);
        // The LinkedHashMap keeps insertion order for the tabs, and the second argument names the
        // tab that is active at the start.
        initialize(buttonItemMap, tabButton);
    }

    public void initPanelItems(JamMakerItemPanel panel, JamCategoryTabButton tabButton) {
        // Copies the tab button's items into the panel's container, so the panel shows the items
        // the button built.
        panel.container.addItems(tabButton.getItems());
    }

    public JamMakerItemPanel createTabPanel() {
        JamMakerItemPanel panel = new JamMakerItemPanel(game, getScene(), new ArrayList<JamMakerItem>());
        panel.setWidth(getWidth());
        panel.setHeight(getHeight());
        // Because the panel is as wide as the menu, its x is 0. Its y is 47% of the vertical
        // margin: with a HUD height of 720 and a panel height of 400, it is (720 - 400) / 2 * 0.47
        // = 75.2.
        panel.setPosition((getWidth() - panel.getWidth())  / 2f, (Director.hudViewport.getWorldHeight() - panel.getHeight()) / 2f * 0.47f);

        return panel;
    }

    public JamInventoryMenu getInventoryListMenu() {
        return inventoryListMenu;
    }

    public void setInventoryListMenu(JamInventoryMenu inventoryListMenu) {
        this.inventoryListMenu = inventoryListMenu;
    }
}
