/*
 * Fits the carpentry screen into the generic inventory menu by supplying its two parts: the
 * carpentry product inventory list and the tabbed carpentry menu.
 */
package com.tornero.game.hud.inventory.carpentry;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.carpentry.inventory.CarpentryProductInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class CarpentryInventoryMenu extends InventoryMenu<CarpentryProductInventoryMenu, CarpentryMenu>{

	public CarpentryInventoryMenu(MyGdxGame game, DefaultHudScene parent) {
		super(game, parent);
	}

	@Override
	public CarpentryMenu initMenu(MyGdxGame game, DefaultHudScene parent) {
		// Hands the menu the inherited inventorySlotList, which CarpentryMenu stores as its
		// inventory list menu.
		return new CarpentryMenu(game, parent, inventorySlotList);
	}

	@Override
	public CarpentryProductInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene parent) {
		return new CarpentryProductInventoryMenu(game, parent);
	}

}
