/*
 * Barbecue ingredient card that is 240 wide and 90% as tall as the ingredient panel. It always
 * shows a buy button, centred at the bottom, that buys this product in the required quantity.
 */
package com.tornero.game.hud.inventory.barbecue.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.barbecue.ingredient.button.BuyBarbecueIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class BarbecueCompositeProductIngredientItem extends CompositeProductIngredientItem<BarbecueIngredientMenu, BuyBarbecueIngredientButton>{

	public BarbecueCompositeProductIngredientItem(MyGdxGame game, BarbecueIngredientMenu ingredientMenu, Product product,
			int count, int maxCount, boolean isLocked) {
		super(game, ingredientMenu, product, count, maxCount, isLocked);
	}

	@Override
	public void initBounds(BarbecueIngredientMenu ingredientMenu) {
		// For example, a panel 200 high gives a card 180 high.
		setBounds(getX(), getY(), 240f, ingredientMenu.getIngredientPanel().getHeight() * 0.90f);
	}

	@Override
	public void handleShowBuyButton(MyGdxGame game, BarbecueIngredientMenu ingredientMenu, int requiredCount, boolean isFound) {
		// The requiredCount and isFound parameters are ignored here. Each call creates a new
		// button and adds it as an actor.
		setBuyFoodButton(getBuyButtonInstance());
		addActor(getBuyFoodButton());
		getBuyFoodButton().setPosition(getX() + (getWidth() - getBuyFoodButton().getWidth())/2, getY());
	}

	@Override
	public BuyBarbecueIngredientButton getBuyButtonInstance() {
		// Uses the inherited requiredCount field, not a parameter.
		return new BuyBarbecueIngredientButton(game, ingredientMenu, getProduct(), requiredCount);
	}
	
	
}
