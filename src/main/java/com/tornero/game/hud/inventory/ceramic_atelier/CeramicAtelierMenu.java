/*
 * Tabbed menu for the atelier with a single tab. The constructor sizes the menu to the viewport,
 * builds an item panel of the same size, and creates a hidden product tab whose items fill that
 * panel. It then registers the pair with the base TabbedMenu. The panel must exist before the tab
 * button, because the button's items take the panel, and the items are added before initialize is
 * called.
 */
package com.tornero.game.hud.inventory.ceramic_atelier;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.ceramic_atelier.inventory.CeramicAtelierProductInventoryMenu;
import com.tornero.game.hud.inventory.ceramic_atelier.tab.CeramicAtelierProductCategoryTabButton;
import com.tornero.game.hud.inventory.ceramic_atelier.tab.CeramicAtelierProductProductTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CeramicAtelierMenu extends TabbedMenu {
	
    private CeramicAtelierProductInventoryMenu inventoryListMenu;

    public CeramicAtelierItemPanel panel;
    private CeramicAtelierProductProductTabButton tabButton;

    public CeramicAtelierMenu(MyGdxGame game, Scene scene, CeramicAtelierProductInventoryMenu inventoryListMenu) {
    	super(game, scene);
    	
    	setInventoryListMenu(inventoryListMenu);
    	
    	// Uses the full world width and 56 percent of the world height, so a world 480 high gives
    	// a menu 268.8 high.
    	setBounds(getX(), getY(), scene.getViewport().getWorldWidth() * 1.0f, scene.getViewport().getWorldHeight() * 0.56f);
    	
        // Must come after setBounds, since createTabPanel copies the menu's width and height.
        panel = createTabPanel();
        
        tabButton = new CeramicAtelierProductProductTabButton(game, this, panel);
        
        // With only one tab, the button is not shown.
        tabButton.setVisible(false);
        
        initPanelItems(panel, tabButton);
        
        LinkedHashMap<TabButton, LayerActor> tabs = new LinkedHashMap<TabButton, LayerActor>();
        tabs.put(tabButton, panel);
               
        initialize(tabs, tabButton);
    }
    
    public void initPanelItems(CeramicAtelierItemPanel panel, CeramicAtelierProductCategoryTabButton tabButton) {
        // The tab button built its items in its constructor, so this adds the full list.
        panel.container.addItems(tabButton.getItems());
    }
    
    public CeramicAtelierItemPanel createTabPanel() {
        CeramicAtelierItemPanel panel = new CeramicAtelierItemPanel(game, getScene(), new ArrayList<CeramicAtelierItem>());
        
        panel.setWidth(getWidth());
        panel.setHeight(getHeight());
        
        // The x is 0 because the panel is as wide as the menu. Vertically, the centring offset
        // within the HUD viewport is scaled by 0.47: a world 480 high and a panel 268.8 high give
        // (480 - 268.8) / 2 * 0.47 = 49.632.
        panel.setPosition((getWidth() - panel.getWidth()) / 2f,
        		(Director.hudViewport.getWorldHeight() - panel.getHeight()) / 2f * 0.47f);
        
        return panel;
    }

	public CeramicAtelierProductInventoryMenu getInventoryListMenu() {
		return inventoryListMenu;
	}

	public void setInventoryListMenu(CeramicAtelierProductInventoryMenu inventoryListMenu) {
		this.inventoryListMenu = inventoryListMenu;
	}

}
