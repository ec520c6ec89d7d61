/*
 * Lays out barbecue ingredient items in a panel by handing the list to the generic Panel and then
 * fixing the container's grid spacing.
 */
package com.tornero.game.hud.inventory.barbecue.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.barbecue.ingredient.BarbecueCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class BarbecueIngredientItemPanel
		extends Panel<BarbecueCompositeProductIngredientItem>
{

	public BarbecueIngredientItemPanel(MyGdxGame game, Scene scene, List<BarbecueCompositeProductIngredientItem> list)
	{
		super(game, scene, list, true);

		// Six items per row, the first inset 40 units, then 60 across and 16 down between items;
		// these run after super, so they override the parent's container settings.
		getPanelContainer().setItemsInRow(6);
		getPanelContainer().setOffsetItemX(0);
		getPanelContainer().setFirstItemSpaceX(40);
		getPanelContainer().setItemSpaceY(16);
		getPanelContainer().setItemSpaceX(60);

	}

}
