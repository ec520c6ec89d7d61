/*
 * The HUD scene for the ice cream maker building. It shows the building's picture and localized
 * title and holds the inventory menu. Other classes return here and reach its menu through
 * getInventoryMenu.
 */
package com.tornero.game.hud.inventory.ice_cream;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class IceCreamMakerScene extends DefaultHudScene {

		public IceCreamMakerScene(MyGdxGame game) {
			super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/ice_cream_maker.png", I18nLib.MARKET_ITEM_ICE_CREAM_MAKER);
			// The field is assigned inside addActor, so the menu is both stored and added to the
			// stage in one step.
			addActor(inventoryMenu = new IceCreamMakerInventoryMenu(game, this));
			// A factor of 1.0 leaves the title image size unchanged.
			sceneTitleLocation.image.setWidth(sceneTitleLocation.image.getWidth()*1.0f);
			sceneTitleLocation.image.setHeight(sceneTitleLocation.image.getHeight()*1.0f);

		}

		public IceCreamMakerInventoryMenu inventoryMenu;
		
		public IceCreamMakerInventoryMenu getInventoryMenu() {
			return inventoryMenu;
		}
		public void setInventoryMenu(IceCreamMakerInventoryMenu inventoryMenu) {
			this.inventoryMenu = inventoryMenu;
		}
}
