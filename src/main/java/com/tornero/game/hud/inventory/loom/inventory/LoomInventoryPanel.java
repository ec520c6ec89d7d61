/*
 * Lays out loom inventory slots in a single horizontal row using the generic Panel.
 */
package com.tornero.game.hud.inventory.loom.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class LoomInventoryPanel extends Panel<CookingCompositeFoodSlot<LoomInventoryMenu>> {
	
	public LoomInventoryPanel(MyGdxGame game, Scene scene, List<CookingCompositeFoodSlot<LoomInventoryMenu>> loomInventoryItems) {
		super(game, scene, loomInventoryItems, true);
		// Keeps every slot on the first row as long as there are at most 100; slots sit 24 apart
		// horizontally and 2 vertically.
		getPanelContainer().setItemsInRow(100);//Many items so they never go down
		getPanelContainer().setItemSpaceY(2);
		getPanelContainer().setItemSpaceX(24);
	}
	
}
