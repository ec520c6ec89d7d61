package com.tornero.game.scene.widgets;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A LayerActor holding a map of TabButton to LayerActor which is shown when the related TabButton is selected/touched 
 */
 public class TabbedMenu extends LayerActor {

	/**
	 * Insertion order fixes the left-to-right tab order in rearrangeTabs.
	 */
	public LinkedHashMap<TabButton, LayerActor> tab2Panel;

	/**
	 * The space on X between each tab button
	 */
	public float tabItemSpaceX = 6f;


	public TabButton selectedTab;

	public TabButton defaultSelectedTab;


	/**
	 * Instantiates new <code> TabbedMenu </code>.<br>
	 * Performs only basic initialization, further initialization must be done via the initialize() method
	 * after providing a LinkedHashMap relating each menu button to a Panel
	 * 
	 * @param game <code>MyGDxGame</code> game
	 * @param scene the scene the menu belongs to
	 */
	public TabbedMenu(MyGdxGame game, Scene scene) {
		super(game);
		setGame(game);
		setScene(scene);

		setTab2Panel(new LinkedHashMap<TabButton, LayerActor>());
	}

	/**
	 * Set the bounds of the tab buttons
	 */
	public void rearrangeTabs() {
		int i = 0;
		float tabX = 0f;
		for (Map.Entry<TabButton, LayerActor> entry : getTab2Panel().entrySet()) {
			TabButton tab = entry.getKey();
			// Every tab sits on top of the default tab's panel, so a default tab must be set and
			// present in the map.
			LayerActor panel = getTab2Panel().get(getDefaultSelectedTab());

			if (i == 0) {
				// First tab: its own x, plus 0.1% of world width, plus spacing, e.g. 1280 wide
				// gives x + 1.28 + 6.
				tabX = tab.getX() + 0.001f * getScene().getViewport().getWorldWidth();
				tabX += tabItemSpaceX;
			} else{
				// Adds this tab's width, so spacing is even only when all tabs have the same
				// width.
				tabX += tabItemSpaceX + tab.getWidth();
			}
			tab.setBounds(tabX, panel.getY() + panel.getHeight(), tab.getWidth(), tab.getHeight());
			i++;
		}
	}
	
	public void setSelectedTab(TabButton selectedTab) {
		// The previous panel is exited and detached so only one panel is ever attached.
		// Reselecting the same tab exits and re-enters its panel.
		if(this.selectedTab != null) {
			this.selectedTab.setPressed(false);
			LayerActor panel = getTab2Panel().get(this.selectedTab);
			panel.exit();
			this.removeActor(panel);
		}
		this.selectedTab = selectedTab;
		
		if(getSelectedTab() != null) {
			this.selectedTab.setPressed(true);
			LayerActor panel = getTab2Panel().get(getSelectedTab());
			panel.enter();
			this.addActor(panel);
			// Sends the panel behind the tab buttons.
			panel.toBack();
		}
	}

	@Override
	public void localizationChanged() {
		super.localizationChanged();
		for(Map.Entry<TabButton, LayerActor> entry : getTab2Panel().entrySet()) {
			entry.getKey().localizationChanged();
			entry.getValue().localizationChanged();
		}
	}
	
	/**
	 * Actual initialisation of the <code>tabbedMenu</code> which should provide a LinkedHashMap of TabButtons to their respective Panels.
	 * 
	 * @param tab2Panel provided as LinkedHashMap of TabButton to LayerActor (Panel)
	 * @param defaultSelectedTab provide the selected tab on start up of current <code>tabbedMenu</code>
	 */
	public void initialize(LinkedHashMap<TabButton, LayerActor> tab2Panel, TabButton defaultSelectedTab) {

		setTab2Panel(tab2Panel);
		setDefaultSelectedTab(defaultSelectedTab);

		setSelectedTab(getDefaultSelectedTab());

		addAllTabs();
		rearrangeTabs();

		// Grows the height by one tab height on each call, so calling initialize again adds it
		// again.
		this.setSize(getWidth(), getHeight() + getSelectedTab().getHeight());

	}

	public LinkedHashMap<TabButton, LayerActor> getTab2Panel() {
		return tab2Panel;
	}

	public void setTab2Panel(LinkedHashMap<TabButton, LayerActor> tab2Panel) {
		this.tab2Panel = tab2Panel;
	}

	/**
	 * Adds the keySet of the map - TabButtons
	 */
	public void addAllTabs() {
		for (Map.Entry<TabButton, LayerActor> entry : tab2Panel.entrySet()) {
			this.addActor(entry.getKey());
		}
	}

	/**
	 * Removes the entire KeySet of the map - TabButtons
	 */
	public void removeAllTabs() {
		for (Map.Entry<TabButton, LayerActor> entry : tab2Panel.entrySet()) {
			this.removeActor(entry.getKey());
		}
	}

	public void resetSelectedTab() {
		if(getDefaultSelectedTab() != null)
			setSelectedTab(getDefaultSelectedTab());
	}

	public float getTabItemSpaceX() {
		return tabItemSpaceX;
	}

	public void setTabItemSpaceX(float tabItemSpaceX) {
		this.tabItemSpaceX = tabItemSpaceX;
	}

	public TabButton getSelectedTab() {
		return selectedTab;
	}

	public TabButton getDefaultSelectedTab() {
		return defaultSelectedTab;
	}
	
	public void setDefaultSelectedTab(TabButton defaultSelectedTab) {
		this.defaultSelectedTab = defaultSelectedTab;
	}

	@Override
	public void enter() {
		super.enter();
		// Each time the menu is entered, it goes back to the default tab.
		resetSelectedTab();
	}

	@Override
	public void exit() {
		super.exit();
	}
}
