/*
 * A market tab for buildings with a barn icon, listing only the building items from the catalogue
 * that are sellable in the market.
 */
package com.tornero.game.hud.menu.market.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;

public class BuildingsTabButton extends MarketCategoryTabButton {

	public BuildingsTabButton(MyGdxGame game, TabbedMenu tabbedMenu) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/barn.png", tabbedMenu);

		initItems();
		// Raises the icon by a tenth of its height, which is 6.6 px with the base 66 px icon.
		getIcon().setY(getIcon().getY() + getIconHeight() * .1f);
	}

	@Override
	public void initItems() {
		items = filterSellable(new ArrayList<>(MarketItemManager.instance.getAllBuildingMarketItems().values()));
	}

}
