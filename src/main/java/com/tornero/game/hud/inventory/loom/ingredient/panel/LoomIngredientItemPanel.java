/*
 * Lays out loom ingredient items as a grid by handing the list to the generic Panel and then
 * tuning its container spacing.
 */
package com.tornero.game.hud.inventory.loom.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.loom.ingredient.LoomCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class LoomIngredientItemPanel extends Panel<LoomCompositeProductIngredientItem> {

	public LoomIngredientItemPanel(MyGdxGame game, Scene scene, List<LoomCompositeProductIngredientItem> items) {
		super(game, scene, items, true);
		// Six items per row; the first item is indented by 40, items sit 60 apart horizontally and
		// 16 vertically, with no extra x offset.
		getPanelContainer().setItemsInRow(6);
		getPanelContainer().setOffsetItemX(0);
		getPanelContainer().setFirstItemSpaceX(40);
		getPanelContainer().setItemSpaceY(16);
		getPanelContainer().setItemSpaceX(60);
	}

}
