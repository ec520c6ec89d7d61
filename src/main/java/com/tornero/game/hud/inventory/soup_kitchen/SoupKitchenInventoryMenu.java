/*
 * Soup kitchen inventory screen that ties the generic inventory menu to the soup kitchen product
 * list and recipe menu types through two factory overrides.
 */
package com.tornero.game.hud.inventory.soup_kitchen;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.soup_kitchen.inventory.SoupKitchenProductInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class SoupKitchenInventoryMenu extends InventoryMenu<SoupKitchenProductInventoryMenu, SoupKitchenMenu> {

	public SoupKitchenInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}
	
	@Override
	public SoupKitchenMenu initMenu(MyGdxGame game, DefaultHudScene scene) {
		// Passes the existing inventorySlotList to the recipe menu, so this only makes sense once
		// that list has been created.
		return new SoupKitchenMenu(game, scene, inventorySlotList);
	}

	@Override
	public SoupKitchenProductInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene scene) {
		return new SoupKitchenProductInventoryMenu(game, scene);
	}
}
