/*
 * The forge inventory screen. It pairs a forge product inventory list with a forge menu and
 * supplies both through overridden factory methods of the generic inventory menu.
 */
package com.tornero.game.hud.inventory.forge;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.forge.inventory.ForgeProductInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class ForgeInventoryMenu
		extends InventoryMenu<ForgeProductInventoryMenu, ForgeMenu> {

	public ForgeInventoryMenu(MyGdxGame game, DefaultHudScene parent) {
		super(game, parent);
	}

	@Override
	public ForgeMenu initMenu(MyGdxGame game, DefaultHudScene parent) {
		// Hands the menu the base's inventorySlotList field, which the forge menu stores as its
		// inventory list menu.
		return new ForgeMenu(game, parent, inventorySlotList);
	}

	@Override
	public ForgeProductInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene parent) {
		return new ForgeProductInventoryMenu(game, parent);
	}

}
