/*
 * A jam ingredient tile for the jam ingredient panel. It sizes itself to a fixed width and most of
 * the panel's height. It builds a buy button from its own product and required count and places
 * that button at its bottom edge.
 */
package com.tornero.game.hud.inventory.jam.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.jam.ingredient.button.BuyJamIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class JamCompositeProductIngredientItem extends
		CompositeProductIngredientItem<JamIngredientMenu, BuyJamIngredientButton> {

	public JamCompositeProductIngredientItem(MyGdxGame game,
											 JamIngredientMenu ingredientMenu, Product product,
											 int requiredCount, int count, boolean hasSpace) {
		super(game, ingredientMenu, product, requiredCount, count, hasSpace);
	}

	@Override
	public void initBounds(JamIngredientMenu menu) {
		// The width is fixed at 240 and the height is 90% of the ingredient panel's height, so a
		// 200-high panel gives 180.
		setBounds(getX(), getY(), 240, menu.getIngredientPanel().getHeight()*0.9f);
	}

	@Override
	public void handleShowBuyButton(MyGdxGame game, JamIngredientMenu menu, int requiredCount,
			boolean hasSpace) {
		// buy food button, centered horizontally at the bottom
		setBuyFoodButton(getBuyButtonInstance());
		addActor(getBuyFoodButton());
		// The x offset is half the leftover width, so a 240-wide item with a 100-wide button puts
		// the button at getX() + 70.
		getBuyFoodButton().setPosition(
				getX()
						+ (getWidth()-getBuyFoodButton().getWidth())/2f,
				getY()
				);
	}

	@Override
	public BuyJamIngredientButton getBuyButtonInstance() {
		// A new button is built on each call from this item's menu, product and required count.
		return new BuyJamIngredientButton(game, ingredientMenu, getProduct(), requiredCount);
	}

}
