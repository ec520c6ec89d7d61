/*
 * Ingredient tile for the carpentry recipe menu. It sizes itself from the menu's ingredient panel.
 * When the base class asks for a buy button, it builds one bound to this tile's product and
 * required count and places it at the bottom of the tile.
 */
package com.tornero.game.hud.inventory.carpentry.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.carpentry.ingredient.button.BuyCarpentryIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class CarpentryCompositeProductIngredientItem extends
		CompositeProductIngredientItem<CarpentryIngredientMenu, BuyCarpentryIngredientButton> {

	public CarpentryCompositeProductIngredientItem(MyGdxGame game, CarpentryIngredientMenu ingredientMenu,
			Product product, int currentCount, int requiredCount, boolean enabled) {
		super(game, ingredientMenu, product, currentCount, requiredCount, enabled);
	}

	@Override
	public void initBounds(CarpentryIngredientMenu ingredientMenu) {
		// The width is fixed at 240 and the height follows the panel, so a panel 200 high gives a
		// tile 180 high.
		setBounds(getX(), getY(), 240.0f,
				ingredientMenu.getIngredientPanel().getHeight() * 0.9f);
	}

	@Override
	public void handleShowBuyButton(MyGdxGame game, CarpentryIngredientMenu ingredientMenu, int currentCount,
			boolean enabled) {
		setBuyFoodButton(getBuyButtonInstance());
		addActor(getBuyFoodButton());
		// The offset (tile width - button width) / 2 centres the button, so a 100-wide button on a
		// 240-wide tile is shifted 70. The y value is the tile's own y, which puts the button on
		// the bottom edge.
		getBuyFoodButton().setPosition(getX() + (getWidth() - getBuyFoodButton().getWidth()) / 2, getY());
	}

	@Override
	public BuyCarpentryIngredientButton getBuyButtonInstance() {
		return new BuyCarpentryIngredientButton(game, ingredientMenu, getProduct(), requiredCount);
	}

}
