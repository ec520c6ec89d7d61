/*
 * Adapts the generic BuyFoodButton to the popcorn ingredient menu, keeping the parent's
 * construction and supplying only which scene item getNoSpaceIngredientScene returns.
 */
package com.tornero.game.hud.inventory.popcorn.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;

public class BuyPopcornIngredientButton extends
		BuyFoodButton<CompositeFoodIngredientMenu> {

	public BuyPopcornIngredientButton(MyGdxGame game,
			CompositeFoodIngredientMenu ingredientMenu, Product ingredient,
			int items) {
		// All arguments go to BuyFoodButton unchanged, and this class adds no fields of its own.
		super(game, ingredientMenu, ingredient, items);
	}

	@Override
	public SceneItem getNoSpaceIngredientScene() {
		return SceneItem.HUD_POPCORN_INGREDIENTS;
	}

}
