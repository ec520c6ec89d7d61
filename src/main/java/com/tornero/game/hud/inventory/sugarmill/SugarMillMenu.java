/*
 * Builds the sugar mill's tabbed menu with one hidden tab. The constructor sizes the menu from the
 * scene viewport, creates the panel, creates the SugarTabButton that holds the sugar items, copies
 * those items into the panel and registers the tab and panel pair with initialize. setBounds must
 * come first, since createTabPanel copies the menu's size.
 */
package com.tornero.game.hud.inventory.sugarmill;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.sugarmill.inventory.SugarInventoryMenu;
import com.tornero.game.hud.inventory.sugarmill.tab.SugarCategoryTabButton;
import com.tornero.game.hud.inventory.sugarmill.tab.SugarTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SugarMillMenu extends TabbedMenu {

	private SugarTabButton tabButton;
	private SugarInventoryMenu inventoryListMenu;
	
	public SugarMillItemPanel panel;

	public SugarMillMenu(MyGdxGame game, Scene scene, SugarInventoryMenu inventoryListMenu) {
		super(game, scene);
		
		setInventoryListMenu(inventoryListMenu);
		
		// Full world width and 56% of the world height, e.g. 1280 by 403.2 for a 1280 by 720
		// world.
		setBounds(getX(), getY(), scene.getViewport().getWorldWidth() * 1.00f, scene.getViewport().getWorldHeight() * 0.56f);

		panel = createTabPanel();
		tabButton = new SugarTabButton(game, this, panel);
		// With only one tab the button is hidden; the tab only pairs the items with the panel.
		tabButton.setVisible(false);
		
		initPanelItems(panel, tabButton);
		
		LinkedHashMap <TabButton, LayerActor> tabButtons= new LinkedHashMap <TabButton, LayerActor> ();
		tabButtons.put(tabButton, panel);
		
		initialize(tabButtons, tabButton);
	}
	
	public void initPanelItems(SugarMillItemPanel panel, SugarCategoryTabButton tabButton){
		panel.container.addItems(tabButton.getItems());
	}	
	
	public SugarMillItemPanel createTabPanel(){
		List<SugarMillItem> inventoryCompositeProducts = new ArrayList<SugarMillItem>();
		
		SugarMillItemPanel sugarMillItempanel = new SugarMillItemPanel(game, getScene(), inventoryCompositeProducts);
		sugarMillItempanel.setWidth(getWidth());
		sugarMillItempanel.setHeight(getHeight());
		// Centred horizontally; vertically it sits at 47% of half the spare HUD height, e.g. (720
		// - 403.2) / 2 * 0.47 ≈ 74.4.
		sugarMillItempanel.setPosition((getWidth() - sugarMillItempanel.getWidth()) / 2, (Director.hudViewport.getWorldHeight() - sugarMillItempanel.getHeight()) / 2 * 0.47f);
		
		return sugarMillItempanel;
	}

	public SugarInventoryMenu getInventoryListMenu() {
		return inventoryListMenu;
	}

	public void setInventoryListMenu(SugarInventoryMenu inventoryListMenu) {
		this.inventoryListMenu = inventoryListMenu;
	}
}
