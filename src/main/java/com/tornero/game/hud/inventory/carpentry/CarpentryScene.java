/*
 * Sets up the carpentry HUD scene, titled with the carpentry picture and name. It creates the
 * carpentry inventory menu, adds it as the scene's content and shrinks the title image to 70% of
 * its size.
 */
package com.tornero.game.hud.inventory.carpentry;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class CarpentryScene extends DefaultHudScene {

	public CarpentryInventoryMenu inventoryMenu;

	public CarpentryScene(MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/carpentry.png", I18nLib.MARKET_ITEM_CARPENTRY);
		
		inventoryMenu = new CarpentryInventoryMenu(game, this);
		this.addActor(inventoryMenu);
		
		// Both sides are scaled by 0.7, so the title image keeps its proportions; 100 by 80
		// becomes 70 by 56.
		this.sceneTitleLocation.image.setWidth(sceneTitleLocation.image.getWidth() * 0.7f);
		this.sceneTitleLocation.image.setHeight(sceneTitleLocation.image.getHeight() * 0.7f);
		
	}

	/**
	 * @return the inventoryMenu
	 */
	public CarpentryInventoryMenu getInventoryMenu() {
		return inventoryMenu;
	}

	/**
	 * @param inventoryMenu the inventoryMenu to set
	 */
	public void setInventoryMenu(CarpentryInventoryMenu inventoryMenu) {
		// Only the field changes; the actor added in the constructor stays in the scene, and the
		// new menu is not added.
		this.inventoryMenu = inventoryMenu;
	}
	
}
