/*
 * A jam tab that lists every jam known to the market item manager, with one jam maker item for
 * each. Each item is tied to the panel passed in.
 */
package com.tornero.game.hud.inventory.jam.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.jam.JamMakerItem;
import com.tornero.game.hud.inventory.jam.JamMakerItemPanel;
import com.tornero.game.hud.menu.market.item.product.jam.Jam;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class JamTabButton extends JamCategoryTabButton {

	/**
	 * 
	 * @param game
	 * @param parentMenu the tabbed menu instance that holds this button
	 */
	public JamTabButton(MyGdxGame game, TabbedMenu parentMenu, JamMakerItemPanel panel) {
		// This uses the food atlas and a fixed picture as the tab icon. The super constructor also
		// stores the panel, which initItems needs.
		super(game, TextureAtlases.FOOD, "hud/market/food/orange_juice.png", parentMenu, panel);
		
		// This runs only after super has assigned panel, so each JamMakerItem gets the real panel
		// and not null.
		initItems();
	}
	
	@Override
	public void initItems() {
		// The map's values are copied into a list, so the items follow the map's iteration order.
		List<Jam> jams = new ArrayList<>(MarketItemManager.instance.getAllJamMarketItems().values());
		
		// The items list is replaced on each call, so calling again rebuilds the list rather than
		// appending duplicates.
		items = new ArrayList<>();
		
		for (Jam jam : jams) {
			items.add(new JamMakerItem(game, jam.getId(), panel));
		}
	}

}
