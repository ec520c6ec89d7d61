/*
 * The HUD scene for the juice press, with the building picture and localized title. It holds the
 * press inventory menu, which the ingredient menu's close action and the no-space dialog later
 * fetch through the director.
 */
package com.tornero.game.hud.inventory.juice;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class JuicePressScene extends DefaultHudScene {

	public JuicePressInventoryMenu inventoryMenu;
	
	public JuicePressScene(MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/juice_press.png", I18nLib.MARKET_ITEM_JUICE_PRESS);
		// The field is assigned and the menu added as an actor in one step, so getInventoryMenu
		// returns the same instance that is shown.
		addActor(inventoryMenu = new JuicePressInventoryMenu(game, this));
		
		// The title image is scaled to 80% in both directions, e.g. 100 by 50 becomes 80 by 40.
		// Its position is left unchanged.
		sceneTitleLocation.image.setWidth(sceneTitleLocation.image.getWidth()*0.8f);
		sceneTitleLocation.image.setHeight(sceneTitleLocation.image.getHeight()*0.8f);
	}

	public JuicePressInventoryMenu getInventoryMenu() {
		return inventoryMenu;
	}

	public void setInventoryMenu(JuicePressInventoryMenu inventoryMenu) {
		this.inventoryMenu = inventoryMenu;
	}
	
}
