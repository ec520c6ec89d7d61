/*
 * Lays out the atelier's inventory slots in a panel and changes only the spacing of the inherited
 * container.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

/**
 * Ceramic atelier inventory panel
 */
public class CeramicAtelierProductInventoryPanel extends Panel<CookingCompositeFoodSlot<CeramicAtelierProductInventoryMenu>> {

	public CeramicAtelierProductInventoryPanel(MyGdxGame game, Scene scene,
			List<CookingCompositeFoodSlot<CeramicAtelierProductInventoryMenu>> validItems) {
		super(game, scene, validItems, true);
		// The row length is 100, against six in the ingredient panel, with 2 between rows and 24
		// between slots.
		getPanelContainer().setItemsInRow(100);
		getPanelContainer().setItemSpaceY(2f);
		getPanelContainer().setItemSpaceX(24f);
	}

}
