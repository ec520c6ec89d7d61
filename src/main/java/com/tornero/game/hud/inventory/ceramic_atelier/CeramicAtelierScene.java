/*
 * HUD scene for the ceramic atelier, showing the building image and localised title, with the
 * atelier inventory menu as its content.
 */
package com.tornero.game.hud.inventory.ceramic_atelier;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class CeramicAtelierScene extends DefaultHudScene {
	
	public CeramicAtelierInventoryMenu inventoryMenu;
	
	public CeramicAtelierScene(MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/ceramic_atelier.png", I18nLib.MARKET_ITEM_CERAMIC_ATELIER);
		
		// The field is exposed through getInventoryMenu, so the ingredient menu on close and the
		// no-space dialog can reach it through the director.
		addActor(inventoryMenu = new CeramicAtelierInventoryMenu(game, this));
		
		sceneTitleLocation.image.setWidth(sceneTitleLocation.image.getWidth() * 1f);
        sceneTitleLocation.image.setHeight(sceneTitleLocation.image.getHeight() * 1f);
    }

	public CeramicAtelierInventoryMenu getInventoryMenu() {
		return inventoryMenu;
	}

	public void setInventoryMenu(CeramicAtelierInventoryMenu inventoryMenu) {
		this.inventoryMenu = inventoryMenu;
	}
    
}
