/*
 * The forge's HUD scene, built with the forge picture and title. It adds the forge inventory menu
 * as a child and shrinks the title image to 70%.
 */
package com.tornero.game.hud.inventory.forge;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class ForgeScene extends DefaultHudScene {

	public ForgeInventoryMenu inventoryMenu;

	public ForgeScene(MyGdxGame game) {
		super(game,	TextureAtlases.BUILDINGS, "hud/market/buildings/forge.png", I18nLib.MARKET_ITEM_FORGE);

		// Assigns the field and adds the menu as a child in one step.
		addActor(inventoryMenu = new ForgeInventoryMenu(game, this));

		// Scales the title image to 70% in each dimension, so 100 becomes 70.
		sceneTitleLocation.image.setWidth(sceneTitleLocation.image.getWidth() * 0.7f);
		sceneTitleLocation.image.setHeight(sceneTitleLocation.image.getHeight() * 0.7f);
	}

	public ForgeInventoryMenu getInventoryMenu() {
		return inventoryMenu;
	}

	public void setInventoryMenu(ForgeInventoryMenu inventoryMenu) {
		this.inventoryMenu = inventoryMenu;
	}

}
