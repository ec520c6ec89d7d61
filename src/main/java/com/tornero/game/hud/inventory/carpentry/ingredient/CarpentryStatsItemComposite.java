/*
 * Carpentry form of the composite stats widget, fixing the product type to CarpentryProduct and
 * the panel type to CarpentryIngredientItemPanel. Every constructor argument goes straight to
 * CompositeFoodStats.
 */
package com.tornero.game.hud.inventory.carpentry.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.carpentry.ingredient.panel.CarpentryIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.carpentry.CarpentryProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class CarpentryStatsItemComposite
		extends
			CompositeFoodStats<CarpentryProduct, CarpentryIngredientItemPanel> {

	public CarpentryStatsItemComposite(MyGdxGame game, Scene scene, CarpentryProduct food,
			CarpentryIngredientItemPanel ingredientPanel) {
		super(game, scene, food, ingredientPanel);
	}

}
