/*
 * Single-row panel for the popcorn machine's cooking slots, which sets the container spacing after
 * Panel has taken the slot list.
 */
package com.tornero.game.hud.inventory.popcorn.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class PopcornInventoryPanel extends Panel<CookingCompositeFoodSlot<PopcornInventoryMenu>> {

	public PopcornInventoryPanel(MyGdxGame game, Scene scene,
			List<CookingCompositeFoodSlot<PopcornInventoryMenu>> items) {
		super(game, scene, items, true);
		// With 100 items per row, the slots stay on one row unless there are more than 100 of
		// them. They are 24 apart horizontally and 2 apart vertically.
		getPanelContainer().setItemsInRow(100);
		getPanelContainer().setItemSpaceY(2.0f);
		getPanelContainer().setItemSpaceX(24.0f);
	}
}
