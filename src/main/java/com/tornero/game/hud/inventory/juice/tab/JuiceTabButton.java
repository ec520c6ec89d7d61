/*
 * Fills the juice tab with one press item for each juice the market item manager holds, each bound
 * to the shared panel. The constructor builds the list right after the parent has stored that
 * panel.
 */
package com.tornero.game.hud.inventory.juice.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.juice.JuicePressItem;
import com.tornero.game.hud.inventory.juice.JuicePressItemPanel;
import com.tornero.game.hud.menu.market.item.product.juice.Juice;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class JuiceTabButton extends JuiceCategoryTabButton {

	public JuiceTabButton(MyGdxGame game, TabbedMenu menu, JuicePressItemPanel panel) {
		super(game, TextureAtlases.FOOD, "hud/market/food/orange_juice.png", menu, panel);
		initItems();
	}

	@Override
	public void initItems() {
		// Copies the map's values into a list, so items follow the map's value order; an empty map
		// gives an empty tab.
		List<Juice> juiceItems = new ArrayList<Juice>(MarketItemManager.instance.getAllJuiceMarketItems().values());

		// Assigns a fresh list, so calling this again rebuilds the items instead of adding
		// duplicates.
		items = new ArrayList<JuicePressItem>();
		for (Juice juice : juiceItems) {
			items.add(new JuicePressItem(game, juice.getId(), panel));
		}
	}
}
