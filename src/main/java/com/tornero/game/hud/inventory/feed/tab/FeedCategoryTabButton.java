/*
 * A tab button over animal feed items that keeps the panel those items belong to and fixes its own
 * icon and button sizes.
 */
package com.tornero.game.hud.inventory.feed.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.feed.AnimalFeedItem;
import com.tornero.game.hud.inventory.feed.AnimalFeedItemPanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class FeedCategoryTabButton extends TabButton<AnimalFeedItem> {

	public AnimalFeedItemPanel panel;

	public FeedCategoryTabButton(MyGdxGame game,
								 TextureAtlases atlas,
								 String picturePath,
								 TabbedMenu parent,
								 AnimalFeedItemPanel panel) {
		super(game,atlas, picturePath, parent);

		// Subclasses that build their items after this constructor returns can hand this panel to
		// each item.
		this.panel = panel;

		// The icon is 80 by 80 while the button is 100 by 46, so the icon is taller than the
		// button.
		setIconHeight(80f);
		setIconWidth(80f);

		setHeight(46f);
		setWidth(100f);
	}

}
