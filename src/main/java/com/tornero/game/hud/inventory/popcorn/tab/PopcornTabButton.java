/*
 * Tab listing every popcorn recipe. At construction it builds one popcorn machine item per recipe
 * known to the market item manager, each tied to the machine panel stored by the parent class.
 */
package com.tornero.game.hud.inventory.popcorn.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.popcorn.PopcornMachineItem;
import com.tornero.game.hud.inventory.popcorn.PopcornMachinePanel;
import com.tornero.game.hud.menu.market.item.product.popcorn.PopcornRecipe;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class PopcornTabButton extends PopcornCategoryTabButton {

	public PopcornTabButton(MyGdxGame screen, TabbedMenu menu, PopcornMachinePanel cookingPanel) {
		super(screen, TextureAtlases.COOKING, "hud/cooking/cooking_menu_one_star.png",
				menu, cookingPanel);
		// Called only after the parent constructor has stored panel, because every item built here
		// receives it.
		initItems();
	}
	
	@Override
	public void initItems() {
		// Copies the map's values into a list, so the tab order follows the map's iteration order.
		List<PopcornRecipe> recipes = new ArrayList(MarketItemManager.instance.getAllPopcornMarketItems().values());

		// Replaces any earlier list, so calling this again rebuilds the items from scratch with
		// one item per recipe.
		items = new ArrayList<PopcornMachineItem>();
		for (PopcornRecipe recipe : recipes) {
			PopcornMachineItem item = new PopcornMachineItem(game, recipe.getId(), 
					panel);
			items.add(item);
		}
	}

}
