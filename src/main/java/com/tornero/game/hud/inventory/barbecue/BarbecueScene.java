/*
 * HUD scene for the barbecue with the grill image and barbecue title. It owns the inventory menu,
 * and other barbecue screens reach that menu through getInventoryMenu.
 */
package com.tornero.game.hud.inventory.barbecue;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class BarbecueScene extends DefaultHudScene {

	public BarbecueInventoryMenu inventoryMenu;

	public BarbecueScene(MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/bbq_grill.png", I18nLib.MARKET_ITEM_BARBECUE);
		// Assigns the field and adds the actor in one step, so the getter returns the menu that is
		// on stage.
		addActor(inventoryMenu = new BarbecueInventoryMenu(game, this));
		// A factor of 1 keeps the title icon at its size; change both factors to rescale it.
		sceneTitleLocation.image.setWidth(sceneTitleLocation.image.getWidth() * 1f);
		sceneTitleLocation.image.setHeight(sceneTitleLocation.image.getHeight() * 1f);
	}

	public BarbecueInventoryMenu getInventoryMenu() {
		return inventoryMenu;
	}

	/**
	 * Only swaps the reference and leaves the actor on stage unchanged.
	 */
	public void setInventoryMenu(BarbecueInventoryMenu inventoryMenu) {
		this.inventoryMenu = inventoryMenu;
	}
}
