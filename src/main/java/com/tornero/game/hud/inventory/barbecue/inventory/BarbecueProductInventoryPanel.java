/*
 * Arranges the barbecue menu's cooking slots in a panel, handing them to the generic Panel and
 * then tuning row layout.
 */
package com.tornero.game.hud.inventory.barbecue.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class BarbecueProductInventoryPanel
		extends Panel<CookingCompositeFoodSlot<BarbecueProductInventoryMenu>>
{

	public BarbecueProductInventoryPanel(MyGdxGame game, Scene scene,
			List<CookingCompositeFoodSlot<BarbecueProductInventoryMenu>> slots)
	{
		super(game, scene, slots, true);

		// A limit of 100 keeps up to 100 slots on one row, 24 units apart horizontally and 2
		// vertically.
		getPanelContainer().setItemsInRow(100);
		getPanelContainer().setItemSpaceY(2f);
		getPanelContainer().setItemSpaceX(24f);
	}

}
