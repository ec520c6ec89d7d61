/*
 * Backs the barn storage's products tab: items come from the game's main barn inventory, and
 * pressing the tab makes the general storage meter the only visible one. The base class sizes the
 * button before the constructor fills the item list once.
 */
package com.tornero.game.hud.inventory.barn.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.barn.BarnItem;
import com.tornero.game.hud.inventory.barn.BarnStorage;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class BarnProductsTabButton extends BarnMarketCategoryTabButton {

	public BarnProductsTabButton(MyGdxGame game, TabbedMenu tabbedMenu) {
		super(game, TextureAtlases.FOOD, "hud/market/food/tomato_soup.png", tabbedMenu);
		initItems();
	}

	public void setPressed(boolean pressed) {
		super.setPressed(pressed);
		
		// Runs only on press and only inside a barn storage, so in any other tabbed menu the tab
		// leaves meters untouched.
		if(pressed && getTabbedMenu() instanceof BarnStorage) {
			
			BarnStorage scene = (BarnStorage)getTabbedMenu();
			
			if(scene.getStorageMeter() != null && scene.getStorageDecorationMeter() != null) {

				// Only the general storage meter is shown while this tab is pressed; the
				// decoration and supplies meters are hidden.
				scene.getStorageMeter().setVisible(true);
				scene.getStorageDecorationMeter().setVisible(false);
				scene.getStorageSuppliesMeter().setVisible(false);
			}
			
		}
	}
	
	@Override
	public void initItems() {
		// Starts from an empty list each call, so repeated calls reflect the current inventory
		// without duplicating entries.
		this.items = new ArrayList<BarnItem>();

		//TODO: make safe-copy
		LinkedHashMap<MarketItemId, Integer> safeInventory = game.getBarnInventory().inventory;

		ArrayList<BarnItem> tempItems = new ArrayList<BarnItem>();

		for(Map.Entry<MarketItemId, Integer> item : safeInventory.entrySet()) {
			// Passes false here, unlike the decorations and supplies tabs, which pass true for the
			// same argument.
			BarnItem itemToAdd = new BarnItem(game, item, false);
			tempItems.add(itemToAdd);
		}

		this.items.addAll(tempItems);
	}

}
