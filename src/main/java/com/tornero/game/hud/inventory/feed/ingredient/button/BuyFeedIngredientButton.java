/*
 * A buy button for ingredients listed in a composite food ingredient menu; the menu, product and
 * number of tiles needed go unchanged to the generic food buy button.
 */
package com.tornero.game.hud.inventory.feed.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;

public class BuyFeedIngredientButton extends BuyFoodButton<CompositeFoodIngredientMenu> {

	public BuyFeedIngredientButton(MyGdxGame game,
			CompositeFoodIngredientMenu animalFeedIngredientMenu, Product product, int tilesNeeded) {
		super(game, animalFeedIngredientMenu, product, tilesNeeded);
	}
	
	/**
	 * Gives the base class the scene item for its no-space case, which here is always the animal
	 * feed ingredients HUD scene.
	 */
	@Override
	public SceneItem getNoSpaceIngredientScene() {
		return SceneItem.HUD_ANIMAL_FEED_INGREDIENTS;
	}
}
