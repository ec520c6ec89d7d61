/*
 * Tab button for the soup kitchen menu that keeps the item panel it belongs to and fixes its own
 * size when built.
 */
package com.tornero.game.hud.inventory.soup_kitchen.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.soup_kitchen.SoupKitchenItem;
import com.tornero.game.hud.inventory.soup_kitchen.SoupKitchenItemPanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class SoupKitchenProductCategoryTabButton extends TabButton<SoupKitchenItem> {
	
	/**
	 * Public so subclasses can bind the items they create to this panel.
	 */
	public SoupKitchenItemPanel panel;

	public SoupKitchenProductCategoryTabButton(MyGdxGame game, TextureAtlases atlasName, String texturePath, TabbedMenu menu, SoupKitchenItemPanel panel) {
		super(game, atlasName, texturePath, menu);
		
		this.panel = panel;
		
		// The icon and the button get fixed sizes here, so every subclass that goes through this
		// constructor inherits them.
		setIconHeight(80f);
		setIconWidth(80f);
		
		setHeight(46f);
		setWidth(100f);
	}
}
