/*
 * A panel of animal feed ingredient items, arranged in rows through its panel container.
 */
package com.tornero.game.hud.inventory.feed.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.feed.ingredient.AnimalFeedCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class AnimalFeedIngredientItemPanel extends Panel<AnimalFeedCompositeProductIngredientItem> {

	public AnimalFeedIngredientItemPanel(MyGdxGame game, Scene scene,
			List<AnimalFeedCompositeProductIngredientItem> items) {
		super(game, scene, items, true);
		// Six items per row and no x offset; the first item starts 40 in, with 60 between items
		// across and 16 between rows.
		getPanelContainer().setItemsInRow(6);
		getPanelContainer().setOffsetItemX(0);
		getPanelContainer().setFirstItemSpaceX(40);
		getPanelContainer().setItemSpaceY(16);
		getPanelContainer().setItemSpaceX(60);
	}

}
