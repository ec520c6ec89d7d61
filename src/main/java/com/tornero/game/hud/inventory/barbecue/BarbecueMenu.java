/*
 * Tabbed barbecue menu that has only one tab. The menu takes the full world width and 56% of the
 * world height. It creates one item panel and a hidden product tab whose items fill that panel. It
 * then gives TabbedMenu a single entry that maps the tab to the panel and marks that tab as
 * selected.
 */
package com.tornero.game.hud.inventory.barbecue;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.barbecue.inventory.BarbecueProductInventoryMenu;
import com.tornero.game.hud.inventory.barbecue.tab.BarbecueProductCategoryTabButton;
import com.tornero.game.hud.inventory.barbecue.tab.BarbecueProductProductTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class BarbecueMenu extends TabbedMenu{

	private BarbecueProductInventoryMenu inventoryListMenu;
	public BarbecueItemPanel panel;
	private BarbecueProductProductTabButton tabButton;

	public BarbecueMenu(MyGdxGame game, Scene scene, BarbecueProductInventoryMenu inventoryListMenu) {
		super(game, scene);
		setInventoryListMenu(inventoryListMenu);
		// Size is set before createTabPanel because the panel copies this width and height.
		setBounds(getX(), getY(), scene.getViewport().getWorldWidth() * 1f, 
				scene.getViewport().getWorldHeight() * 0.56f);
		panel = createTabPanel();
		tabButton = new BarbecueProductProductTabButton(game, this, panel);
		// Hidden because the menu has only one tab, so there is nothing to switch between.
		tabButton.setVisible(false);
		// Must come after the tab button is constructed, because its constructor is what fills the
		// items.
		initPanelItems(panel, tabButton);
		// LinkedHashMap keeps insertion order, so the tabs appear in the order they are put.
		LinkedHashMap<TabButton, LayerActor> itemMap = new LinkedHashMap<>();
		itemMap.put(tabButton, panel);
		initialize(itemMap, tabButton);
	}

	public void initPanelItems(BarbecueItemPanel panel, BarbecueProductCategoryTabButton tabButton) {
		panel.container.addItems(tabButton.getItems()); 	
	}

	public BarbecueItemPanel createTabPanel(){
		BarbecueItemPanel newPanel = new BarbecueItemPanel(game, getScene(), new ArrayList<BarbecueItem>());
		newPanel.setWidth(getWidth());
		newPanel.setHeight(getHeight());
		// Because the widths are equal, x is always 0. For y, a HUD 720 high and a panel 403.2
		// high give (720 minus 403.2) divided by 2, times 0.47, which is 74.448.
		newPanel.setPosition((getWidth() - newPanel.getWidth())/2, (Director.hudViewport.getWorldHeight() - newPanel.getHeight())/2 * 0.47f);
		return newPanel;
	}

	public BarbecueProductInventoryMenu getInventoryListMenu() {
		return inventoryListMenu;
	}

	public void setInventoryListMenu(BarbecueProductInventoryMenu inventoryListMenu) {
		this.inventoryListMenu = inventoryListMenu;
	}
}
