/*
 * A button for one animal feed recipe: a tap makes that feed the menu's current composite product
 * and then rebuilds the ingredient list for it.
 */
package com.tornero.game.hud.inventory.feed.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.ViewButton;

public class ViewFeedButton extends ViewButton<AnimalFeed, CompositeFoodIngredientMenu> {

	public ViewFeedButton(MyGdxGame game, CompositeFoodIngredientMenu menu, AnimalFeed item, int row) {
		super(game, menu, item, row);
		// Stored after the super call so the getters used in tapAction return this feed and this
		// menu.
		setCompositeFood(item);
		setIngredientMenu(menu);
	}

	/**
	 * The product is set before the ingredients are updated, so the menu's selection and the
	 * ingredients it shows describe the same feed.
	 */
	@Override
	public void tapAction() {
		((CompositeFoodIngredientMenu) getIngredientMenu()).setCompositeProduct(getCompositeFood());
		((CompositeFoodIngredientMenu) getIngredientMenu()).updateIngredients(getCompositeFood());
	}
}
