/*
 * Hud scene for the soup kitchen building, showing its picture and localized title. It owns the
 * soup kitchen inventory menu, which other screens reach through a public field and accessors.
 */
package com.tornero.game.hud.inventory.soup_kitchen;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class SoupKitchenScene extends DefaultHudScene {

	public SoupKitchenInventoryMenu inventoryMenu;
	
	public SoupKitchenScene(MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/soup_kitchen.png", I18nLib.MARKET_ITEM_SOUP_KITCHEN);
		addActor(inventoryMenu = new SoupKitchenInventoryMenu(game, this));
		// Multiplying by 1 keeps the title image at its current width and height.
		sceneTitleLocation.image.setWidth(sceneTitleLocation.image.getWidth() * 1);
		sceneTitleLocation.image.setHeight(sceneTitleLocation.image.getHeight() * 1);
	}

	public SoupKitchenInventoryMenu getInventoryMenu() {
		return inventoryMenu;
	}

	public void setInventoryMenu(SoupKitchenInventoryMenu inventoryMenu) {
		this.inventoryMenu = inventoryMenu;
	}
}
