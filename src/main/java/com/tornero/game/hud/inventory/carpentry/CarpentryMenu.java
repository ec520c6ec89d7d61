/*
 * Builds the carpentry tabbed menu as one hidden tab whose panel holds all carpentry product
 * items. The constructor sizes the menu to the full viewport width and 56% of its height, creates
 * a panel of that size, fills it from the tab button's items, and passes the single tab to
 * initialize twice, once in the tab map and once as the second argument. The inventory list menu
 * passed in is only stored and returned by its getter.
 */
package com.tornero.game.hud.inventory.carpentry;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.carpentry.inventory.CarpentryProductInventoryMenu;
import com.tornero.game.hud.inventory.carpentry.tab.CarpentryProductCategoryTabButton;
import com.tornero.game.hud.inventory.carpentry.tab.CarpentryProductProductTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CarpentryMenu extends TabbedMenu {

	private CarpentryProductInventoryMenu inventoryListMenu;
	public CarpentryItemPanel panel;

	private CarpentryProductProductTabButton tabButton;

	public CarpentryMenu(MyGdxGame game, Scene scene, CarpentryProductInventoryMenu inventoryListMenu) {
		super(game, scene);
		setInventoryListMenu(inventoryListMenu);

		// Bounds must be set before createTabPanel, which copies this menu's width and height; a
		// 1280 by 720 world gives a 1280 by 403.2 menu and panel.
		this.setBounds(this.getX(), this.getY(), scene.getViewport().getWorldWidth() * 1.0f, scene.getViewport().getWorldHeight() * 0.56f);


		// single hidden tab holding all carpentry products
		this.panel = createTabPanel();
		tabButton = new CarpentryProductProductTabButton(game, this, panel);
		tabButton.setVisible(false);
		initPanelItems(panel, tabButton);

		// The LinkedHashMap keeps tabs in insertion order; here it holds just this one tab.
		LinkedHashMap<TabButton, LayerActor> tabsMenu = new LinkedHashMap<TabButton, LayerActor>();  
		tabsMenu.put(this.tabButton, this.panel);

		this.initialize(tabsMenu, this.tabButton);

	}

	public void initPanelItems(CarpentryItemPanel panel, CarpentryProductCategoryTabButton tabButton) {
		// Copies the tab button's current items into the panel's container; the panel was created
		// with an empty list.
		panel.container.addItems(tabButton.getItems());
	}

	public CarpentryItemPanel createTabPanel() {
		CarpentryItemPanel panel = new CarpentryItemPanel(this.game, this.getScene(), new ArrayList<CarpentryItem>());
		panel.setWidth(this.getWidth());
		panel.setHeight(this.getHeight());
		// Because the panel is as wide as the menu, x is 0; y is 47% of the centred offset in the
		// HUD viewport, so a height of 720 and a panel of 403.2 give (720 − 403.2) / 2 × 0.47 ≈
		// 74.4.
		panel.setPosition((this.getWidth() - panel.getWidth()) / 2, (Director.hudViewport.getWorldHeight() - panel.getHeight()) / 2 * 0.47f);

		return panel;
	}


	/**
	 * @return the inventoryListMenu
	 */
	public CarpentryProductInventoryMenu getInventoryListMenu() {
		return inventoryListMenu;
	}

	/**
	 * @param inventoryListMenu the inventoryListMenu to set
	 */
	public void setInventoryListMenu(CarpentryProductInventoryMenu inventoryListMenu) {
		this.inventoryListMenu = inventoryListMenu;
	}

}
