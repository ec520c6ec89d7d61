/*
 * A stats view for a jam composite product. It binds the generic composite-food stats widget to
 * the Jam type and to the jam ingredient panel. It adds no behaviour of its own, and its
 * constructor passes the game, scene, jam and panel straight to the parent.
 */
package com.tornero.game.hud.inventory.jam.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.jam.ingredient.panel.JamIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.jam.Jam;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class JamStatsItemComposite extends
		CompositeFoodStats<Jam, JamIngredientItemPanel> {

	public JamStatsItemComposite(MyGdxGame game, Scene scene,
			Jam juice, JamIngredientItemPanel juiceIngredientPanel) {
		super(game, scene, juice, juiceIngredientPanel);
	}

}
