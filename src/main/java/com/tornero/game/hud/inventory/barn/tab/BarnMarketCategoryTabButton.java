/*
 * Base for the barn's category tabs, giving each a 66 by 66 icon on a 120 by 66 button.
 */
package com.tornero.game.hud.inventory.barn.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.barn.BarnItem;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class BarnMarketCategoryTabButton extends TabButton<BarnItem>{

	public BarnMarketCategoryTabButton(MyGdxGame game, TextureAtlases atlas, String picturePath, TabbedMenu tabbedMenu) {
		super(game, atlas, picturePath, tabbedMenu);
		
		this.setIconWidth(66);
		this.setIconHeight(66);
		
		this.setWidth(120f);
		this.setHeight(66f);
	}

	@Override
	public List<BarnItem> getItems() {
		// Returns a new list on each call, so callers can add or remove entries without changing
		// the tab's own list; the BarnItem objects are shared.
		return new ArrayList<BarnItem>(items);
	}
	
}
