/*
 * One ingredient entry in the maker's ingredient panel. It has a fixed width and takes 90% of the
 * panel height. Its buy button is built from the item's product and required count, then centred
 * along the bottom edge.
 */
package com.tornero.game.hud.inventory.ice_cream.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.ice_cream.ingredient.button.BuyIceCreamMakerIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class IceCreamMakerCompositeProductIngredientItem extends CompositeProductIngredientItem<IceCreamMakerIngredientMenu, BuyIceCreamMakerIngredientButton> {

	@Override
	public void initBounds(IceCreamMakerIngredientMenu menu) {
		// The width is fixed at 240 while the height follows the ingredient panel, so entries keep
		// one width on any screen.
		setBounds(getX(), getY(), 240, menu.getIngredientPanel().getHeight()*0.9f);
	}
	
	@Override
	public void handleShowBuyButton(MyGdxGame game, IceCreamMakerIngredientMenu menu, int i, boolean showBuyFoodButton) {	
		setBuyFoodButton(getBuyButtonInstance());
		addActor(getBuyFoodButton());
		getBuyFoodButton().setPosition(getX() + (getWidth() - getBuyFoodButton().getWidth())/2, getY());
	}
	
	public IceCreamMakerCompositeProductIngredientItem(MyGdxGame game, IceCreamMakerIngredientMenu ingredientMenu, Product product, int requiredCount,
			int inventoryCount, boolean ready) {
		super(game, ingredientMenu, product, requiredCount, inventoryCount, ready);
	}

	@Override
	public BuyIceCreamMakerIngredientButton getBuyButtonInstance() {
		// Each call creates a new button tied to the ingredient menu, the product and the required
		// count.
		return new BuyIceCreamMakerIngredientButton(game, ingredientMenu, getProduct(), requiredCount);
	}
}
