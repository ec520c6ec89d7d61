/*
 * A buy button for ceramic atelier ingredients: it reuses the generic food buy button with the
 * atelier's ingredient menu type and names the atelier ingredients HUD as its no-space scene.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.ceramic_atelier.ingredient.CeramicAtelierIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuyCeramicAtelierIngredientButton extends BuyFoodButton<CeramicAtelierIngredientMenu> {

	public BuyCeramicAtelierIngredientButton(MyGdxGame game, CeramicAtelierIngredientMenu inventoryMenu, Product product,
			int qty) {
		super(game, inventoryMenu, product, qty);
	}

	/**
	 * A fixed constant that is never derived from the product or the quantity.
	 */
	@Override
	public SceneItem getNoSpaceIngredientScene() {
		return SceneItem.HUD_CERAMIC_ATELIER_INGREDIENTS;
	}
}
