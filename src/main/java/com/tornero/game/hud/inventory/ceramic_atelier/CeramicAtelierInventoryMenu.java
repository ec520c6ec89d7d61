/*
 * Inventory screen for the ceramic atelier. It plugs the atelier's tabbed product menu and its
 * product inventory list into the generic inventory menu through two factory overrides.
 */
package com.tornero.game.hud.inventory.ceramic_atelier;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.ceramic_atelier.inventory.CeramicAtelierProductInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class CeramicAtelierInventoryMenu extends InventoryMenu<CeramicAtelierProductInventoryMenu, CeramicAtelierMenu> {

	public CeramicAtelierInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}
	
	@Override
	public CeramicAtelierMenu initMenu(MyGdxGame game, DefaultHudScene scene) {
		// Passes the base class's inventorySlotList, so the menu gets whatever that field holds at
		// the moment initMenu is called.
		return new CeramicAtelierMenu(game, scene, inventorySlotList);
	}
	
	@Override
	public CeramicAtelierProductInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene scene) {
		return new CeramicAtelierProductInventoryMenu(game, scene);
	}

}
