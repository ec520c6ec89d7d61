/*
 * The tabbed menu on the feed screen, as wide as the viewport and 56% of its height. It builds one
 * AnimalFeedItemPanel and fills it from a single hidden FeedTabButton. That pair is registered as
 * its only tab, so the panel shows with no visible tab bar. It also keeps the inventory slot list
 * given by the inventory menu.
 */
package com.tornero.game.hud.inventory.feed;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.feed.inventory.FeedInventoryMenu;
import com.tornero.game.hud.inventory.feed.tab.FeedCategoryTabButton;
import com.tornero.game.hud.inventory.feed.tab.FeedTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AnimalFeedMenu extends TabbedMenu {

    /**
     * The slot list passed in by the owning inventory menu, kept so it can be reached through the
     * getter.
     */
    private FeedInventoryMenu inventoryListMenu;

    public AnimalFeedItemPanel panel;

    private FeedTabButton feedTabButton;

    public AnimalFeedMenu(MyGdxGame game, Scene scene, FeedInventoryMenu inventoryListMenu){
        super(game, scene);

        setInventoryListMenu(inventoryListMenu);

        // Bounds must be set before createTabPanel, which copies this menu's width and height.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth()*1.0f, scene.getViewport().getWorldHeight()*0.56f);

        panel = createTabPanel();

        // the single tab stays hidden; its panel is shown directly
        feedTabButton = new FeedTabButton(game, this, panel);
        feedTabButton.setVisible(false);
        // The panel is filled from the tab's item list before the pair is handed to initialize.
        initPanelItems(panel, feedTabButton);
        // LinkedHashMap keeps tabs in insertion order.
        LinkedHashMap <TabButton, LayerActor> tabbedItems = new LinkedHashMap <> ();
        tabbedItems.put(feedTabButton, panel);
        initialize(tabbedItems, feedTabButton);
    }

    public void initPanelItems(AnimalFeedItemPanel panelObj, FeedCategoryTabButton nextTabButton){
        // Adds to whatever the container already holds, so calling this twice adds the items
        // twice.
        panelObj.container.addItems(nextTabButton.getItems());
    }

    public AnimalFeedItemPanel createTabPanel(){

        AnimalFeedItemPanel panel = new AnimalFeedItemPanel(game, getScene(), new ArrayList<AnimalFeedItem>( ));
        panel.setWidth(getWidth());
        panel.setHeight(getHeight());
        // x centres the panel in the menu and is zero when the widths match. y is half the
        // leftover HUD height scaled by 0.47: with a height of 720, the panel is 403.2 and y is
        // (316.8/2)*0.47 ≈ 74.4.
        panel.setPosition((getWidth() - panel.getWidth())/2, (Director.hudViewport.getWorldHeight() - panel.getHeight())/2*0.47f);

        return panel;
    }

    public FeedInventoryMenu getInventoryListMenu() {
        return inventoryListMenu;
    }

    public void setInventoryListMenu(FeedInventoryMenu inventoryListMenu) {
        this.inventoryListMenu = inventoryListMenu;
    }

    @Override
    public void enter(){
        super.enter();
    }

    @Override
    public void exit(){
        super.exit();
    }
}
