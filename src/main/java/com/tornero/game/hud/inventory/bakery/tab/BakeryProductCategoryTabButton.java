/*
 * Bakery tab button that keeps the item panel its items are built against and gives every such tab
 * the same size, an 80 by 80 icon inside a 100 by 46 button.
 */
package com.tornero.game.hud.inventory.bakery.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.bakery.BakeryItem;
import com.tornero.game.hud.inventory.bakery.BakeryItemPanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class BakeryProductCategoryTabButton extends TabButton<BakeryItem>{

	public BakeryItemPanel panel;

	public BakeryProductCategoryTabButton(MyGdxGame game, TextureAtlases atlas, String imageFilePath,
			TabbedMenu tabbedMenu, BakeryItemPanel panel) {
		super(game, atlas, imageFilePath, tabbedMenu);
		// Stored before any subclass fills its items, because items are created with this panel as
		// their parent.
		this.panel = panel;
		setIconHeight(80f);
		setIconWidth(80f);
		setHeight(46f);
		setWidth(100f);
	}

}
