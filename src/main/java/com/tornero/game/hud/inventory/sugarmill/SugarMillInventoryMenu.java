/*
 * Plugs the sugar mill screen into the generic InventoryMenu by supplying its two factory hooks:
 * the sugar inventory list and the tabbed SugarMillMenu.
 */
package com.tornero.game.hud.inventory.sugarmill;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.sugarmill.inventory.SugarInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class SugarMillInventoryMenu extends InventoryMenu<SugarInventoryMenu, SugarMillMenu> {

	public SugarMillInventoryMenu(MyGdxGame game, DefaultHudScene hudScene) {
		super(game, hudScene);
	}
	
	@Override
	public SugarMillMenu initMenu(MyGdxGame game, DefaultHudScene hudScene){
		// Passes the inherited inventorySlotList, which SugarMillMenu stores as its inventory list
		// menu.
		return new SugarMillMenu(game,  hudScene, inventorySlotList);
	}
	
	@Override
	public SugarInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene hudScene){
		return new SugarInventoryMenu(game, hudScene);
	}
}
