/*
 * The feed tab: it uses a fixed cooking-atlas picture and fills its item list with one entry per
 * animal feed known to the market item manager.
 */
package com.tornero.game.hud.inventory.feed.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.feed.AnimalFeedItem;
import com.tornero.game.hud.inventory.feed.AnimalFeedItemPanel;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class FeedTabButton extends FeedCategoryTabButton {

	public FeedTabButton(
			MyGdxGame game,
			TabbedMenu parent,
			AnimalFeedItemPanel panel) {

		super(game, TextureAtlases.COOKING,
				"hud/cooking/cooking_menu_one_star.png",
				parent, panel);

		// Runs after the superclass constructor has stored the panel, so every created item gets a
		// non-null panel.
		initItems();

	}

	@Override
	public void initItems() {
		// Copies the map's values, so item order follows that map's iteration order.
		List<AnimalFeed> animalFeeds =
				new ArrayList<>(MarketItemManager.instance.getAllAnimalFeeds().values());

		// A fresh list replaces any earlier one, so calling this again does not duplicate items.
		items = new ArrayList<>();
		for(AnimalFeed item : animalFeeds) {
			items.add(new AnimalFeedItem(game, item.getId(), panel));
		}

	}
}
