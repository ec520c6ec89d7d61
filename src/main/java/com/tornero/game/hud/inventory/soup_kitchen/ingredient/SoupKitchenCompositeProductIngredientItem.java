/*
 * One ingredient tile in the soup kitchen recipe screen, tied to the soup ingredient menu and its
 * buy button type. The tile has a fixed width of 240 and is 90% as tall as the ingredient panel.
 * Whenever the buy-button hook runs, it adds a buy button centred along the tile's bottom edge.
 */
package com.tornero.game.hud.inventory.soup_kitchen.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.soup_kitchen.ingredient.button.BuySoupKitchenIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class SoupKitchenCompositeProductIngredientItem extends CompositeProductIngredientItem<SoupKitchenIngredientMenu, BuySoupKitchenIngredientButton> {

	public SoupKitchenCompositeProductIngredientItem(MyGdxGame game, SoupKitchenIngredientMenu menu, Product product, int requiredCount, int count, boolean plusWarehouseStock) {
		super(game, menu, product, requiredCount, count, plusWarehouseStock);
	}

	@Override
	public void initBounds(SoupKitchenIngredientMenu menu) {
		// The ingredient panel must already have its height, since the tile takes 0.9 of it; a 300
		// high panel gives 270.
		setBounds(getX(), getY(), 240, menu.getIngredientPanel().getHeight() * 0.9f);
	}

	@Override
	public void handleShowBuyButton(MyGdxGame game, SoupKitchenIngredientMenu menu, int requiredCount, boolean plusWarehouseStock) {
		// The button is attached before it is positioned; x centres it, so a 240 wide tile and a
		// 100 wide button give x plus 70.
		setBuyFoodButton(getBuyButtonInstance());
		addActor(getBuyFoodButton());
		getBuyFoodButton().setPosition(getX() + (getWidth() - getBuyFoodButton().getWidth()) / 2, getY());
	}
	
	@Override
	public BuySoupKitchenIngredientButton getBuyButtonInstance() {
		// Builds the button from the stored ingredientMenu and requiredCount fields, so those
		// fields must be set before handleShowBuyButton runs.
		return new BuySoupKitchenIngredientButton(game, ingredientMenu, getProduct(), requiredCount);
	}
}
