/*
 * A HUD scene for the loom building that shows the loom title picture at 90 percent size and holds
 * the loom inventory menu, which other screens fetch through the getter to reset or scroll it.
 */
package com.tornero.game.hud.inventory.loom;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class LoomScene extends DefaultHudScene {

	public LoomInventoryMenu inventoryMenu;

	public LoomScene(MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/loom.png", I18nLib.MARKET_ITEM_LOOM);
		inventoryMenu = new LoomInventoryMenu(game, this);
		addActor(inventoryMenu);
		// Shrinks the title image to 90 percent, e.g. 100 by 60 becomes 90 by 54.
		sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 0.9f, sceneTitleLocation.image.getHeight() * 0.9f);
	}

	public LoomInventoryMenu getInventoryMenu() {
		return inventoryMenu;
	}

	public void setInventoryMenu(LoomInventoryMenu inventoryMenu) {
		this.inventoryMenu = inventoryMenu;
	}
}
