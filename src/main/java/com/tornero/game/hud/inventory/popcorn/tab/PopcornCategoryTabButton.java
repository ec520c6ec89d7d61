/*
 * Base tab button for popcorn machine categories: it keeps the machine panel that subclasses pass
 * to the items they create, and fixes the tab's size.
 */
package com.tornero.game.hud.inventory.popcorn.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.popcorn.PopcornMachineItem;
import com.tornero.game.hud.inventory.popcorn.PopcornMachinePanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class PopcornCategoryTabButton extends TabButton<PopcornMachineItem> {

	/**
	 * Public so subclasses can hand it to each item they build.
	 */
	public PopcornMachinePanel panel;
	
	public PopcornCategoryTabButton(MyGdxGame screen, TextureAtlases atlas, String path, 
			TabbedMenu menu, PopcornMachinePanel cookingPanel) {
		super(screen, atlas, path, menu);
		this.panel = cookingPanel;
		
		// Fixed sizes, applied after the superclass constructor: an 80x80 icon inside a 100x46
		// tab.
		setIconHeight(80);
		setIconWidth(80);
		setHeight(46);
		setWidth(100);
	}


}
