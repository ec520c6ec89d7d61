/*
 * One ingredient cell in the juice ingredient menu. It sizes itself from the menu's ingredient
 * panel and creates a juice buy button for its product and required count.
 */
package com.tornero.game.hud.inventory.juice.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.juice.ingredient.button.BuyJuiceIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class JuiceCompositeProductIngredientItem
		extends CompositeProductIngredientItem<JuiceIngredientMenu, BuyJuiceIngredientButton> {

	public JuiceCompositeProductIngredientItem(MyGdxGame game, JuiceIngredientMenu ingredientMenu, Product ingredient,
			int requiredCount, int currentCount, boolean isHorizontal) {
		super(game, ingredientMenu, ingredient, requiredCount, currentCount, isHorizontal);
	}

	@Override
	public void initBounds(JuiceIngredientMenu ingredientMenu) {

		// The width is a fixed 240 and the height is 90% of the ingredient panel, e.g. a panel 200
		// high gives a cell 180 high.
		setBounds(getX(), getY(), 240, ingredientMenu.getIngredientPanel().getHeight() * 0.9f);
	}

	@Override
	public BuyJuiceIngredientButton getBuyButtonInstance() {
		// Each call creates a new button, so callers should keep the result rather than call this
		// again.
		return new BuyJuiceIngredientButton(game, ingredientMenu, getProduct(), requiredCount);
	}

	@Override
	public void handleShowBuyButton(MyGdxGame game, JuiceIngredientMenu ingredientMenu, int requiredCount,
			boolean isVertical) {

		// The isVertical flag is ignored, so the button is placed the same way whatever the
		// layout.
		setBuyFoodButton(getBuyButtonInstance());

		addActor(getBuyFoodButton());
		// The button is centred across the cell at its bottom edge. For example, x 0, width 240
		// and a button 100 wide give 70.
		getBuyFoodButton().setPosition(getX() + (getWidth() - getBuyFoodButton().getWidth()) / 2, getY());

	}
}
