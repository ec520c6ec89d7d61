/*
 * One ingredient entry in the loom ingredient panel. It is 240 wide and 90 percent of the panel
 * height, with a loom buy button added at its bottom centre.
 */
package com.tornero.game.hud.inventory.loom.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.loom.ingredient.button.BuyLoomIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class LoomCompositeProductIngredientItem extends CompositeProductIngredientItem<LoomIngredientMenu, BuyLoomIngredientButton> {

	public LoomCompositeProductIngredientItem(MyGdxGame game, LoomIngredientMenu menu, Product products, int requiredCount, int amount, boolean shouldHidePriceLabel) {
		super(game, menu, products, requiredCount, amount, shouldHidePriceLabel);
	}

	@Override
	public void initBounds(LoomIngredientMenu menu) {
		// Reads the menu's ingredient panel height, so that panel must exist before this item is
		// built.
		setBounds(getX(), getY(), 240, menu.getIngredientPanel().getHeight() * 0.9f);
	}

	@Override
	public void handleShowBuyButton(MyGdxGame game, LoomIngredientMenu panel, int requiredCount, boolean shouldHidePriceLabel) {
		// Each call builds a new button and replaces the stored reference.
		setBuyFoodButton(getBuyButtonInstance());

		addActor(getBuyFoodButton());
		// Centres the button horizontally and aligns its bottom with the item's y.
		getBuyFoodButton().setPosition(getX() + (getWidth() - getBuyFoodButton().getWidth()) / 2, getY());
	}

	@Override
	public BuyLoomIngredientButton getBuyButtonInstance() {
		return new BuyLoomIngredientButton(game, ingredientMenu, getProduct(), requiredCount);
	}
}
