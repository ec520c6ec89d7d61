/*
 * Builds the loom product menu as a tabbed menu with one hidden tab. It takes the full world width
 * and 56 percent of the world height, creates one item panel and lets a loom tab button gather the
 * items. It copies those items into the panel and registers the pair as the only tab and the
 * selected one. It also keeps the slot list menu handed in by the owning inventory menu.
 */
package com.tornero.game.hud.inventory.loom;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.loom.tab.LoomCategoryTabButton;
import com.tornero.game.hud.inventory.loom.tab.LoomTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LoomMenu extends TabbedMenu {

	public LoomItemPanel panel;
	private LoomTabButton tabButton;

	private com.tornero.game.hud.inventory.loom.inventory.LoomInventoryMenu inventoryListMenu;

	public LoomMenu(MyGdxGame game, Scene scene, com.tornero.game.hud.inventory.loom.inventory.LoomInventoryMenu inventoryListMenu) {
		super(game, scene);

		setInventoryListMenu(inventoryListMenu);

		// Bounds must be set before createTabPanel, which copies this width and height into the
		// panel.
		this.setBounds(getX(), getY(), scene.getViewport().getWorldWidth() * 1f, scene.getViewport().getWorldHeight() * 0.56f);

		panel = createTabPanel();

		tabButton = new LoomTabButton(game, this, panel);
		// Hidden so the single tab shows no button; its items still fill the panel.
		tabButton.setVisible(false);
		// Must run after the button exists, since the panel's items come from the button's list.
		initPanelItems(panel, tabButton);

		// LinkedHashMap keeps tabs in insertion order.
		LinkedHashMap<TabButton, LayerActor> tabsAndTabPanelsMap = new LinkedHashMap<TabButton, LayerActor>();
		tabsAndTabPanelsMap.put(tabButton, panel);
		initialize(tabsAndTabPanelsMap, tabButton);
	}

	public void initPanelItems(LoomItemPanel panel, LoomCategoryTabButton tabButton) {
		panel.container.addItems(tabButton.getItems());
	}

	public LoomItemPanel createTabPanel() {
		LoomItemPanel panel = new LoomItemPanel(game, this.getScene(), new ArrayList<LoomItem>());

		panel.setWidth(getWidth());
		panel.setHeight(getHeight());

		// Centred horizontally; y is 47 percent of half the spare HUD height, e.g. HUD 1000 and
		// panel 560 gives 440 / 2 * 0.47 = 103.4.
		panel.setPosition((getWidth() - panel.getWidth()) / 2f, (Director.hudViewport.getWorldHeight() - panel.getHeight()) / 2f * 0.47f);

		return panel;
	}

	public com.tornero.game.hud.inventory.loom.inventory.LoomInventoryMenu getInventoryListMenu() {
		return inventoryListMenu;
	}

	public void setInventoryListMenu(com.tornero.game.hud.inventory.loom.inventory.LoomInventoryMenu inventoryListMenu) {
		this.inventoryListMenu = inventoryListMenu;
	}
}
