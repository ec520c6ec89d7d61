/*
 * Single-tab menu that holds the soup recipe panel. The constructor sizes the menu to the full
 * viewport width and 56% of its height. It then creates a panel of the same size and fills it with
 * the items of a hidden tab button. Finally it registers that one button-to-panel pair with the
 * tabbed base. The inventory list menu passed in is only stored and exposed through accessors.
 */
package com.tornero.game.hud.inventory.soup_kitchen;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.soup_kitchen.inventory.SoupKitchenProductInventoryMenu;
import com.tornero.game.hud.inventory.soup_kitchen.tab.SoupKitchenProductCategoryTabButton;
import com.tornero.game.hud.inventory.soup_kitchen.tab.SoupKitchenProductProductTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SoupKitchenMenu extends TabbedMenu {

	private SoupKitchenProductProductTabButton tabButton;

	private SoupKitchenProductInventoryMenu inventoryListMenu;
	
	public SoupKitchenItemPanel panel;

	public SoupKitchenMenu(MyGdxGame game, Scene scene, SoupKitchenProductInventoryMenu inventoryList) {
		super(game, scene);
		setInventoryListMenu(inventoryList);
		// Size has to be set first, because createTabPanel copies this width and height into the
		// panel.
		setBounds(getX(), getY(), scene.getViewport().getWorldWidth() * 1f, scene.getViewport().getWorldHeight() * 0.56f);

		panel = createTabPanel();
		
		tabButton = new SoupKitchenProductProductTabButton(game, this, panel);
		// Hidden because it is the only tab.
		tabButton.setVisible(false);
		
		initPanelItems(panel, tabButton);
		// The tabbed base takes its pairs as a map; here it holds just the one button and panel.
		LinkedHashMap<TabButton, LayerActor> tabButtonToPanelMap = new LinkedHashMap<TabButton, LayerActor>();
		tabButtonToPanelMap.put(tabButton, panel);
		initialize(tabButtonToPanelMap, tabButton);
	}
	
	public void initPanelItems(SoupKitchenItemPanel panel, SoupKitchenProductCategoryTabButton tabButton) {
		// Moves the items produced by the tab button into the panel's container.
		panel.container.addItems(tabButton.getItems());
	}
	
	public SoupKitchenItemPanel createTabPanel() {
		SoupKitchenItemPanel panel = new SoupKitchenItemPanel(game, getScene(), new ArrayList<SoupKitchenItem>());
		panel.setWidth(getWidth());
		panel.setHeight(getHeight());
		// x is 0 because the panel is as wide as the menu; y is half the spare hud height scaled
		// by 0.47, so a hud height of 1000 and a panel of 560 give 440 / 2 * 0.47 = 103.4.
		panel.setPosition((getWidth() - panel.getWidth()) / 2, (Director.hudViewport.getWorldHeight() - panel.getHeight()) / 2 * 0.47f);
		return panel;
	}

	public SoupKitchenProductInventoryMenu getInventoryListMenu() {
		return inventoryListMenu;
	}

	public void setInventoryListMenu(SoupKitchenProductInventoryMenu inventoryListMenu) {
		this.inventoryListMenu = inventoryListMenu;
	}

}
