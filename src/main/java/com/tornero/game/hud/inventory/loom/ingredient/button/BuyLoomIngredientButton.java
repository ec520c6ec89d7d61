/*
 * Specialises the generic food purchase button for the loom ingredient menu, passing the game,
 * menu, product and quantity to the parent unchanged.
 */
package com.tornero.game.hud.inventory.loom.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.loom.ingredient.LoomIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuyLoomIngredientButton extends BuyFoodButton<LoomIngredientMenu> {

	public BuyLoomIngredientButton(MyGdxGame game, LoomIngredientMenu cookingProductMenu, Product buyProduct,
			int buyQuantity) {
		super(game, cookingProductMenu, buyProduct, buyQuantity);
	}

	/**
	 * Always returns the loom ingredients HUD scene, so the inherited purchase logic is pointed
	 * back at the loom ingredient screen.
	 */
	@Override
	public SceneItem getNoSpaceIngredientScene() {
		return SceneItem.HUD_LOOM_INGREDIENTS;
	}

}
