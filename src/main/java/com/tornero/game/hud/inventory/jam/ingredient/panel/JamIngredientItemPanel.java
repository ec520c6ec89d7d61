package com.tornero.game.hud.inventory.jam.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.jam.ingredient.JamCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class JamIngredientItemPanel
		extends
		Panel<JamCompositeProductIngredientItem> {

	public JamIngredientItemPanel(
			MyGdxGame game,
			Scene scene,
			List<JamCompositeProductIngredientItem> items) {
		super(game, scene, items, true);
		
		// 6 ITEMS IN A ROW
		getPanelContainer().setItemsInRow(6);

		// SPACE FROM THE LEFT BORDER
		getPanelContainer().setOffsetItemX(0);
		// SPACE BETWEEN THE FIRST ITEM AND THE LEFT BORDER
		getPanelContainer().setFirstItemSpaceX(40);

		// SPACE BETWEEN THE ITEM AND THE TOP BORDER
		getPanelContainer().setItemSpaceY(16);

		// SPACE BETWEEN ONE ITEM AND ANOTHER
		getPanelContainer().setItemSpaceX(60);
	}
}
