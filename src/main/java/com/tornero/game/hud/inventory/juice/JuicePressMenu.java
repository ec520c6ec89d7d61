/*
 * The juice press product menu, a tabbed menu with one hidden tab. Its one panel is filled with
 * the items the juice tab button builds. The constructor sets the bounds first, then creates the
 * panel from them, then builds the tab button around that panel, and finally adds the items and
 * registers the tab.
 */
package com.tornero.game.hud.inventory.juice;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.juice.inventory.JuiceInventoryMenu;
import com.tornero.game.hud.inventory.juice.tab.JuiceCategoryTabButton;
import com.tornero.game.hud.inventory.juice.tab.JuiceTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class JuicePressMenu extends TabbedMenu {

	private JuiceTabButton tabButton;

	public JuicePressItemPanel panel;

	private JuiceInventoryMenu inventoryListMenu;
	
	public JuicePressMenu(MyGdxGame game, Scene scene, JuiceInventoryMenu inventoryListMenu) {
		super(game, scene);
		
		setInventoryListMenu(inventoryListMenu);

		// The menu takes the full world width and 56% of the world height, e.g. 800 by 480 gives
		// 800 by 268.8.
		setBounds(getX(), getY(), scene.getViewport().getWorldWidth()
				* 1f,
				scene.getViewport().getWorldHeight() * 0.56f);

		// The panel must be created after setBounds, because createTabPanel copies this menu's
		// width and height.
		panel = createTabPanel();
		
		tabButton = new JuiceTabButton(game, this, panel);
	    // The button stays hidden because there is only one tab and nothing to switch to.
	    tabButton.setVisible(false);
	    
		initPanelItems(panel, tabButton);
		
		LinkedHashMap<TabButton, LayerActor> tabPanelMap = new LinkedHashMap<TabButton, LayerActor>();
		tabPanelMap.put(tabButton, panel);
		
		initialize(tabPanelMap, tabButton);
	}

	public void initPanelItems(JuicePressItemPanel panel, JuiceCategoryTabButton categoryTabButton) {
		// set juice card items
		panel.container.addItems(categoryTabButton.getItems());
	}

	public JuicePressItemPanel createTabPanel() {
		JuicePressItemPanel panel = new JuicePressItemPanel(game, getScene(),
				new ArrayList<JuicePressItem>());
		panel.setWidth(getWidth());
		panel.setHeight(getHeight());

		// Since the panel width equals the menu width, x is 0. For y, a HUD height of 480 and a
		// panel height of 268.8 give (480 - 268.8) / 2 * 0.47 = 49.632.
		panel.setPosition(
				(getWidth() - panel.getWidth()) / 2,
				(Director.hudViewport.getWorldHeight() - panel.getHeight()) / 2 * 0.47f);

		return panel;
	}

	public JuiceInventoryMenu getInventoryListMenu() {
		return inventoryListMenu;
	}

	public void setInventoryListMenu(JuiceInventoryMenu inventoryListMenu) {
		this.inventoryListMenu = inventoryListMenu;
	}
}
