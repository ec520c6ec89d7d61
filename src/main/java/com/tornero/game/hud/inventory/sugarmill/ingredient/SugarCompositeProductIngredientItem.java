/*
 * One ingredient tile in the sugar mill's ingredient panel. Its size comes from the panel, and the
 * button at its bottom depends on the product: a sugar ingredient gets a view button, and anything
 * else gets a buy button for the required count.
 */
package com.tornero.game.hud.inventory.sugarmill.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.sugarmill.ingredient.button.BuySugarIngredientButton;
import com.tornero.game.hud.inventory.sugarmill.ingredient.button.ViewSugarButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.sugar.Sugar;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class SugarCompositeProductIngredientItem extends
		CompositeProductIngredientItem<SugarIngredientMenu, BuySugarIngredientButton> {

	public SugarCompositeProductIngredientItem(MyGdxGame game, SugarIngredientMenu ingredientMenu, Product product,
			int requiredCount, int itemCount, boolean giveCoins) {
		super(game, ingredientMenu, product, requiredCount, itemCount, giveCoins);
	}

	@Override
	public void initBounds(SugarIngredientMenu ingredientMenu) {
		// Keeps the current position. The width is fixed at 240 and the height is 90% of the
		// panel's, so a 200-high panel gives a 180-high tile.
		setBounds(getX(), getY(), 240f, ingredientMenu.getIngredientPanel().getHeight() * 0.9f);
	}

	@Override
	public void handleShowBuyButton(MyGdxGame game, SugarIngredientMenu ingredientMenu, int product, boolean hasItems) {

		if (getProduct() instanceof Sugar) {
			Sugar foodSugar = (Sugar) getProduct();
			setViewCompositeFoodButton(new ViewSugarButton(game, ingredientMenu, foodSugar, product));
			addActor(getViewCompositeFoodButton());
			// Centres the button horizontally at the tile's bottom. With the 240 width from
			// initBounds and a 100-wide button, the x offset is (240 - 100) / 2 = 70.
			getViewCompositeFoodButton().setPosition(getX() + (getWidth() - getViewCompositeFoodButton().getWidth()) / 2, getY());
		}
		else {
			setBuyFoodButton(getBuyButtonInstance());
			addActor(getBuyFoodButton());
			getBuyFoodButton().setPosition(getX() + (getWidth() - getBuyFoodButton().getWidth()) / 2f, getY());
		}
	}

	@Override
	public BuySugarIngredientButton getBuyButtonInstance() {
		return new BuySugarIngredientButton(game, ingredientMenu, getProduct(), requiredCount);
	}
}
