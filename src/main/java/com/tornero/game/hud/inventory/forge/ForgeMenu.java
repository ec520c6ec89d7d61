/*
 * The forge's tabbed menu with a single hidden tab. It sizes itself to the full viewport width and
 * 56% of its height, builds an empty item panel, fills it with the tab button's items, and
 * registers that tab and panel as the only pair and the default tab. It also keeps the forge
 * inventory list menu.
 */
package com.tornero.game.hud.inventory.forge;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.forge.inventory.ForgeProductInventoryMenu;
import com.tornero.game.hud.inventory.forge.tab.ForgeProductCategoryTabButton;
import com.tornero.game.hud.inventory.forge.tab.ForgeProductProductTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeMenu extends TabbedMenu {

	public ForgeItemPanel panel;
	private ForgeProductProductTabButton tabButton;
	private ForgeProductInventoryMenu inventoryListMenu;

	public ForgeMenu(MyGdxGame game, Scene parent, ForgeProductInventoryMenu inventoryListMenu) {
		super(game, parent);

		setInventoryListMenu(inventoryListMenu);

		// For an 800 by 480 viewport this gives 800 by 268.8.
		setBounds(getX(), getY(), parent.getViewport().getWorldWidth() * 1f,
				parent.getViewport().getWorldHeight() * 0.56f);

		panel = createTabPanel();
		tabButton = new ForgeProductProductTabButton(game, this, panel);
		// Hidden because it is the only tab and there is nothing to switch to.
		tabButton.setVisible(false);

		// The tab button must already exist, since the panel's items come from the button's item
		// list.
		initPanelItems(panel, tabButton);

		LinkedHashMap<TabButton, LayerActor> tablePanels = new LinkedHashMap<TabButton, LayerActor>();
		tablePanels.put(tabButton, panel);

		// The linked map keeps insertion order, and the same button is passed as the default tab.
		initialize(tablePanels,tabButton);
	}

	public void initPanelItems(ForgeItemPanel panel, ForgeProductCategoryTabButton forgeTabButton) {
		panel.container.addItems(forgeTabButton.getItems());
	}

	public ForgeItemPanel createTabPanel() {
		// Starts with no items; they are added later through its container.
		ForgeItemPanel defaultCategoryPanel = new ForgeItemPanel(game, getScene(),
				new ArrayList<ForgeItem>());
		defaultCategoryPanel.setWidth(this.getWidth());
		defaultCategoryPanel.setHeight(this.getHeight());
		// x is 0 because the panel is as wide as the menu. y takes half the HUD viewport's
		// vertical slack, scaled by 0.47: a height of 480 minus 268.8 gives 211.2, half is 105.6,
		// times 0.47 is about 49.6.
		defaultCategoryPanel.setPosition(
				(this.getWidth() - defaultCategoryPanel.getWidth()) / 2f,
				(Director.hudViewport.getWorldHeight()
						- defaultCategoryPanel.getHeight()) / 2f
						*
						0.47f);
		return defaultCategoryPanel;
	}

	public ForgeProductInventoryMenu getInventoryListMenu() {
		return inventoryListMenu;
	}

	public void setInventoryListMenu(ForgeProductInventoryMenu inventoryListMenu) {
		this.inventoryListMenu = inventoryListMenu;
	}
}
