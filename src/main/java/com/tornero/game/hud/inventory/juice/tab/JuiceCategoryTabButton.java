/*
 * A tab button for the juice press menu that fixes its own size at 100 by 46 with an 80 by 80 icon
 * and keeps the item panel its items are built for.
 */
package com.tornero.game.hud.inventory.juice.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.juice.JuicePressItem;
import com.tornero.game.hud.inventory.juice.JuicePressItemPanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class JuiceCategoryTabButton extends TabButton<JuicePressItem> {

	/**
	 * Set after super returns, so anything the parent constructor runs cannot see this panel yet.
	 */
	public JuicePressItemPanel panel;

	public JuiceCategoryTabButton(MyGdxGame game, TextureAtlases atlas, String picturePath, TabbedMenu menu, JuicePressItemPanel panel) {
		super(game, atlas, picturePath, menu);
		this.panel = panel;
		setIconHeight(80);
		setIconWidth(80);
		setHeight(46);
		setWidth(100);
	}
}
