/*
 * A tabbed menu with a single tab that shows the ice cream maker's recipe panel. The tab button
 * supplies the items and the panel lays them out. The two are joined in an ordered map and passed
 * to initialize. The menu also keeps the product inventory list menu it was built with.
 */
package com.tornero.game.hud.inventory.ice_cream;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.ice_cream.inventory.IceCreamMakerProductInventoryMenu;
import com.tornero.game.hud.inventory.ice_cream.tab.IceCreamMakerProductCategoryTabButton;
import com.tornero.game.hud.inventory.ice_cream.tab.IceCreamMakerProductProductTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class IceCreamMakerMenu extends TabbedMenu {
	
	private IceCreamMakerProductInventoryMenu inventoryListMenu;

	public IceCreamMakerMenu(MyGdxGame game, Scene scene, IceCreamMakerProductInventoryMenu inventoryList) {
		super(game, scene);
		setInventoryListMenu(inventoryList);
		// Bounds come first because createTabPanel sizes the panel from getWidth and getHeight.
		// The menu takes the full viewport width and 56% of its height.
		setBounds(getX(), getY(), scene.getViewport().getWorldWidth()*1.0f, scene.getViewport().getWorldHeight()*0.56f);
		panel = createTabPanel();
		
		tabButton = new IceCreamMakerProductProductTabButton(game, this, panel);
		// There is only one tab, so its button is hidden and the panel is always the visible
		// content.
		tabButton.setVisible(false);
		
		initPanelItems(panel, tabButton);
		
		LinkedHashMap<TabButton, LayerActor> map = new LinkedHashMap<>();

		map.put(tabButton, panel);
		// The LinkedHashMap keeps insertion order, so the tab order matches put order. Here there
		// is one entry, which is also the initially selected tab.
		initialize(map, tabButton);
	}

	public IceCreamMakerItemPanel panel;
	
	public void initPanelItems(IceCreamMakerItemPanel panel, IceCreamMakerProductCategoryTabButton tabButton) {
		// Copies the tab button's items into the panel's container; it expects a panel already
		// created by createTabPanel.
		panel.container.addItems(tabButton.getItems());
	}
	
	private IceCreamMakerProductProductTabButton tabButton;

	public IceCreamMakerItemPanel createTabPanel() {
		IceCreamMakerItemPanel tabGroup = new IceCreamMakerItemPanel(game, getScene(), new ArrayList<>());
		tabGroup.setWidth(getWidth());
		tabGroup.setHeight(getHeight());
		// x is always 0 because the panel is as wide as the menu. y is half the spare HUD height
		// scaled by 0.47; with a 1000-high HUD and a 560-high panel, y = (440 / 2) * 0.47 = 103.4.
		tabGroup.setPosition((getWidth() - tabGroup.getWidth())/2, ((Director.hudViewport.getWorldHeight() - tabGroup.getHeight())/2)*0.47f);
		return tabGroup;
	}

	public IceCreamMakerProductInventoryMenu getInventoryListMenu() {
		return inventoryListMenu;
	}

	public void setInventoryListMenu(IceCreamMakerProductInventoryMenu inventoryListMenu) {
		this.inventoryListMenu = inventoryListMenu;
	}
}
