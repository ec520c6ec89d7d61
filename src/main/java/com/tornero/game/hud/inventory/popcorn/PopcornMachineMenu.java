/*
 * Builds the popcorn machine's recipe menu as a tabbed menu with a single hidden tab. It sizes
 * itself from the scene viewport, creates one panel sized to itself, fills that panel with the tab
 * button's items and registers the pair as the only, initial tab. It also keeps a reference to the
 * inventory list menu it is given.
 */
package com.tornero.game.hud.inventory.popcorn;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.popcorn.inventory.PopcornInventoryMenu;
import com.tornero.game.hud.inventory.popcorn.tab.PopcornCategoryTabButton;
import com.tornero.game.hud.inventory.popcorn.tab.PopcornTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class PopcornMachineMenu extends TabbedMenu {
    /**
     * The only tab panel; it holds the recipe tiles.
     */
    public PopcornMachinePanel panel;
    /**
     * Stored from the constructor argument and exposed through the getter and setter.
     */
    private PopcornInventoryMenu inventoryListMenu;

    /**
     * Source of the panel's items, kept hidden so no tab strip is shown for the single tab.
     */
    private PopcornTabButton feedTabButton;

    public PopcornMachineMenu(MyGdxGame game, Scene scene, PopcornInventoryMenu inventoryListMenu) {
        super(game, scene);
        setInventoryListMenu(inventoryListMenu);
        // Full world width and 56% of world height; this must come before createTabPanel, which
        // copies these sizes.
        setBounds(
                getX(),
                getY(),
                scene.getViewport().getWorldWidth() * 1f,
                scene.getViewport().getWorldHeight() * 0.56f );

        this.panel = createTabPanel();

        this.feedTabButton = new PopcornTabButton(game, this, panel);
        this.feedTabButton.setVisible(false);
        // The panel is filled from the tab button, so the button must be built first.
        initPanelItems(this.panel, this.feedTabButton);

        // LinkedHashMap keeps insertion order; with one entry the feed tab is both the only and
        // the initial tab.
        LinkedHashMap<TabButton, LayerActor> tabsAndPanels = new LinkedHashMap<>();
        tabsAndPanels.put(this.feedTabButton, this.panel);
        initialize(tabsAndPanels, this.feedTabButton);
    }

    public void initPanelItems(PopcornMachinePanel panel, PopcornCategoryTabButton categoryTabButton) {
        // Copies the tab button's items into the panel container; calling it twice would add them
        // again.
        panel.container.addItems(categoryTabButton.getItems());
    }

    public PopcornMachinePanel createTabPanel() {
        PopcornMachinePanel panel = new PopcornMachinePanel(game, getScene(), new ArrayList<PopcornMachineItem>());
        panel.setWidth(getWidth());
        panel.setHeight(getHeight());
        // X is 0 because the panel is as wide as the menu; Y is 47% of the HUD slack, e.g. HUD
        // height 1080 and panel 604.8 give 237.6 times 0.47, about 111.7.
        panel.setPosition(
                (getWidth() - panel.getWidth()) / 2,
                ((Director.hudViewport.getWorldHeight() - panel.getHeight()) / 2) * 0.47f );
        return panel;
    }

    public PopcornInventoryMenu getInventoryListMenu() {
        return inventoryListMenu;
    }

    public void setInventoryListMenu(PopcornInventoryMenu inventoryListMenu) {
        this.inventoryListMenu = inventoryListMenu;
    }

    @Override
    public void enter() {
        super.enter();
    }

    @Override
    public void exit() {
        super.exit();
    }
}
