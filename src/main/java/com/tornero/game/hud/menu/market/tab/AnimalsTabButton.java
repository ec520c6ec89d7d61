/*
 * A market tab for animals with a chicken icon, listing only the catalogue's animal items that are
 * sellable in the market.
 */
package com.tornero.game.hud.menu.market.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;

public class AnimalsTabButton extends MarketCategoryTabButton {

	public AnimalsTabButton(MyGdxGame game, TabbedMenu tabbedMenu) {
		super(game, TextureAtlases.ANIMALS, "hud/market/animals/chicken.png", tabbedMenu);
		
		// Both sides are derived from the height, so the width must be set first; the base 66
		// gives a 79.2 square, while the reverse order would give 79.2 by about 95.
		setIconWidth(getIconHeight() * 1.2f);
		setIconHeight(getIconHeight() * 1.2f);
		
		initItems();
	}

	@Override
	public void initItems() {
		items = filterSellable(new ArrayList<>(MarketItemManager.instance.getAllAnimalMarketItems().values()));
	}

}
