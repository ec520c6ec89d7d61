/*
 * Button that shows one feed product in the composite-food ingredient menu. The constructor stores
 * the feed and menu, and a tap makes that feed the menu's current product and then reloads the
 * menu's ingredient list for it.
 */
package com.tornero.game.hud.inventory.popcorn.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.ViewButton;

public class ViewPopcornButton extends
		ViewButton<AnimalFeed, CompositeFoodIngredientMenu> {

	public ViewPopcornButton(MyGdxGame game,
			CompositeFoodIngredientMenu ingredientMenu, AnimalFeed feed, int items) {
		super(game, ingredientMenu, feed, items);
		// Stores the feed and menu through the setters that tapAction later reads back through the
		// getters.
		setCompositeFood(feed);
		setIngredientMenu(ingredientMenu);
	}

	@Override
	public void tapAction() {
		// The menu is given the product first and its ingredients are refreshed second, both for
		// the same stored feed.
		getIngredientMenu().setCompositeProduct(getCompositeFood());
		getIngredientMenu().updateIngredients(getCompositeFood());
	}
}
