/*
 * A tab button in the jam maker menu that stores the item panel its items are built for and fixes
 * its own size. Subclasses read the public panel field when they create their items, so it must be
 * set before they do.
 */
package com.tornero.game.hud.inventory.jam.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.jam.JamMakerItem;
import com.tornero.game.hud.inventory.jam.JamMakerItemPanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class JamCategoryTabButton extends TabButton<JamMakerItem> {

	public JamMakerItemPanel panel;

	/**
	 * 
	 * @param game
	 * @param parentMenu
	 *            the tabbed menu instance that holds this button
	 */
	public JamCategoryTabButton(MyGdxGame game, TextureAtlases atlas, String picturePath, TabbedMenu parentMenu, JamMakerItemPanel panel) {
	    super(game, atlas, picturePath, parentMenu);
		this.panel = panel;
		
		// The icon is 80 by 80, while the button is only 100 wide and 46 high. This makes the icon
		// taller than the button that holds it.
		setIconHeight(80);
		setIconWidth(80);
		setHeight(46);
		setWidth(100);
	}

}
