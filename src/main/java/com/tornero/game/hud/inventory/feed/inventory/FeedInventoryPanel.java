/*
 * A panel that holds the feed inventory slots, spaced out along a row by its panel container.
 */
package com.tornero.game.hud.inventory.feed.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class FeedInventoryPanel extends Panel<CookingCompositeFoodSlot<FeedInventoryMenu>> {

	public FeedInventoryPanel(MyGdxGame game, Scene scene, List<CookingCompositeFoodSlot<FeedInventoryMenu>> items) {
		super(game, scene, items, true);

		// Allows up to 100 slots per row, with 24 between slots across and 2 between rows.
		getPanelContainer().setItemsInRow(100);
		getPanelContainer().setItemSpaceY(2);
		getPanelContainer().setItemSpaceX(24);
	}
}
