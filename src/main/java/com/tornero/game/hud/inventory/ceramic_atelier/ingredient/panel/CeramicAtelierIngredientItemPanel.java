/*
 * Shows ceramic atelier ingredient items in a panel and changes only the spacing of the inherited
 * panel container.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.ceramic_atelier.ingredient.CeramicAtelierCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class CeramicAtelierIngredientItemPanel extends Panel<CeramicAtelierCompositeProductIngredientItem> {

	public CeramicAtelierIngredientItemPanel(MyGdxGame game, Scene scene, List<CeramicAtelierCompositeProductIngredientItem> items) {
		super(game, scene, items, true);
		// The layout is set after super() has built the panel: six items per row, no extra x
		// offset, 40 before the first item, 60 between items across and 16 between rows.
		getPanelContainer().setItemsInRow(6);
		getPanelContainer().setOffsetItemX(0);
		getPanelContainer().setFirstItemSpaceX(40f);
		getPanelContainer().setItemSpaceY(16f);
		getPanelContainer().setItemSpaceX(60f);
	}

}
