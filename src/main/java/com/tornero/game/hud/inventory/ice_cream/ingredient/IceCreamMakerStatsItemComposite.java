/*
 * Binds the generic composite-food stats to ice cream products and the maker's ingredient panel.
 * It only forwards its arguments to the superclass.
 */
package com.tornero.game.hud.inventory.ice_cream.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.ice_cream.ingredient.panel.IceCreamMakerIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.ice_cream.IceCreamProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class IceCreamMakerStatsItemComposite extends CompositeFoodStats<IceCreamProduct, IceCreamMakerIngredientItemPanel> {

	public IceCreamMakerStatsItemComposite(MyGdxGame game, Scene scene, IceCreamProduct ingredientFood, IceCreamMakerIngredientItemPanel ingredientPanel) {
		super(game, scene, ingredientFood, ingredientPanel);
	}
}
