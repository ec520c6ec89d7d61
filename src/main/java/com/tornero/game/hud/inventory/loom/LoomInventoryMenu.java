/*
 * Binds the generic inventory menu to the loom by supplying the two factory methods: one creates
 * the slot list, whose class shares this simple name but lives in the inner inventory package, and
 * one creates the tabbed loom menu.
 */
package com.tornero.game.hud.inventory.loom;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class LoomInventoryMenu extends InventoryMenu<com.tornero.game.hud.inventory.loom.inventory.LoomInventoryMenu, LoomMenu> {

	public LoomInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}

	@Override
	public LoomMenu initMenu(MyGdxGame game, DefaultHudScene scene) {
		// Passes inventorySlotList, so the slot list must already be created; if it is still null,
		// the loom menu gets null.
		return new LoomMenu(game, scene, inventorySlotList);
	}

	@Override
	public com.tornero.game.hud.inventory.loom.inventory.LoomInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene scene) {
		return new com.tornero.game.hud.inventory.loom.inventory.LoomInventoryMenu(game, scene);
	}
}
