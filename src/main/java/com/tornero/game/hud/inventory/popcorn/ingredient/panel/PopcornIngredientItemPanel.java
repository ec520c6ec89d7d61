/*
 * Grid panel for popcorn ingredient items. It passes the list to Panel and then sets the spacing
 * of the panel's container.
 */
package com.tornero.game.hud.inventory.popcorn.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.popcorn.ingredient.PopcornCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class PopcornIngredientItemPanel extends Panel<PopcornCompositeProductIngredientItem> {

	public PopcornIngredientItemPanel(MyGdxGame game, Scene scene,
			List<PopcornCompositeProductIngredientItem> items) {
		super(game, scene, items, true);
		// Six items per row. The first item is inset 40 along x with no extra x offset, items are
		// 60 apart horizontally, and rows are 16 apart vertically.
		getPanelContainer().setItemsInRow(6);
		getPanelContainer().setOffsetItemX(0);
		getPanelContainer().setFirstItemSpaceX(40.0f);
		getPanelContainer().setItemSpaceY(16.0f);
		getPanelContainer().setItemSpaceX(60.0f);
	}
}
