/*
 * HUD scene for the sugar mill: the superclass builds the title from the sugar mill picture and
 * localised name, and this class adds a SugarMillInventoryMenu, built against this scene, that
 * holds the inventory list and the product menu.
 */
package com.tornero.game.hud.inventory.sugarmill;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class SugarMillScene extends DefaultHudScene {
	public SugarMillInventoryMenu inventoryMenu;
	
	public SugarMillScene(MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/sugar_mill.png", I18nLib.MARKET_ITEM_SUGAR_MILL);
		
		sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 1.00f, sceneTitleLocation.image.getHeight() * 1.00f);
		
		addActor(inventoryMenu = new SugarMillInventoryMenu(game, this));
	}

	public SugarMillInventoryMenu getInventoryMenu() {
		return inventoryMenu;
	}

	public void setInventoryMenu(SugarMillInventoryMenu inventoryMenu) {
		this.inventoryMenu = inventoryMenu;
	}
}
