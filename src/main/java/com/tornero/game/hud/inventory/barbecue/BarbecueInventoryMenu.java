/*
 * Supplies the two parts that InventoryMenu builds for the barbecue: a product inventory list and
 * a tabbed BarbecueMenu that receives that list.
 */
package com.tornero.game.hud.inventory.barbecue;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.barbecue.inventory.BarbecueProductInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class BarbecueInventoryMenu extends InventoryMenu<BarbecueProductInventoryMenu, BarbecueMenu>{

	public BarbecueInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}

	@Override
	public BarbecueMenu initMenu(MyGdxGame game, DefaultHudScene scene) {
		// The menu gets whatever inventorySlotList holds when this runs, so the inventory list
		// must be built first or the menu stores null.
		return new BarbecueMenu(game, scene, inventorySlotList);
	}

	@Override
	public BarbecueProductInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene scene) {
		return new BarbecueProductInventoryMenu(game, scene);
	}

}
