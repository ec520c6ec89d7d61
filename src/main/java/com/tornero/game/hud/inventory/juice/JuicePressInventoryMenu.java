/*
 * An inventory menu for the juice press that supplies the two parts its generic base asks for: the
 * press menu and the juice inventory list.
 */
package com.tornero.game.hud.inventory.juice;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.juice.inventory.JuiceInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class JuicePressInventoryMenu extends InventoryMenu<JuiceInventoryMenu, JuicePressMenu> {

	public JuicePressInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}

	@Override
	public JuicePressMenu initMenu(MyGdxGame game, DefaultHudScene scene) {
		// The press menu receives whatever inventorySlotList holds when this runs, so it works
		// with the same inventory list instance.
		return new JuicePressMenu(game, scene, inventorySlotList);
	}

	@Override
	public JuiceInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene scene) {
		return new JuiceInventoryMenu(game, scene);
	}

}
