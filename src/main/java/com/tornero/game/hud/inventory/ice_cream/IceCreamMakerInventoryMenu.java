/*
 * Plugs the ice cream maker's own types into the generic inventory menu. It supplies the tabbed
 * product menu and the product inventory list, and the menu receives the inherited
 * inventorySlotList.
 */
package com.tornero.game.hud.inventory.ice_cream;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.ice_cream.inventory.IceCreamMakerProductInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class IceCreamMakerInventoryMenu extends InventoryMenu<IceCreamMakerProductInventoryMenu, IceCreamMakerMenu> {

	public IceCreamMakerInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}

	@Override
	public IceCreamMakerMenu initMenu(MyGdxGame game, DefaultHudScene scene) {
		// The same inventorySlotList reference is passed on, so the tabbed menu and this inventory
		// menu refer to one list object.
		return new IceCreamMakerMenu(game, scene, inventorySlotList);
	}

	@Override
	public IceCreamMakerProductInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene scene) {
		return new IceCreamMakerProductInventoryMenu(game, scene);
	}
	
}
