/*
 * One ingredient row in the atelier ingredient menu. It takes its size from the ingredient panel
 * and places a buy button, built through the factory method, centred along its bottom edge.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.ceramic_atelier.ingredient.button.BuyCeramicAtelierIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class CeramicAtelierCompositeProductIngredientItem extends CompositeProductIngredientItem<CeramicAtelierIngredientMenu, BuyCeramicAtelierIngredientButton> {

	public CeramicAtelierCompositeProductIngredientItem(MyGdxGame game, CeramicAtelierIngredientMenu ingredientMenu, Product foodItem, int inStockCount, int requiredCount, boolean imageEnabled) {
	    super(game, ingredientMenu, foodItem, inStockCount, requiredCount, imageEnabled);
    }
	
	@Override
	public void initBounds(CeramicAtelierIngredientMenu ingredientMenu) {
		// Fixed width of 240 and height of 90 percent of the ingredient panel's height, read at
		// the time of the call, so the panel must already be sized.
		setBounds(getX(), getY(), 240f, ingredientMenu.getIngredientPanel().getHeight() * 0.9f);
	}
	
	@Override
	public void handleShowBuyButton(MyGdxGame game, CeramicAtelierIngredientMenu ingredientMenu, int count, boolean imageEnabled) {
		
		// count and imageEnabled are not used here; the button is always built with requiredCount.
		setBuyFoodButton(getBuyButtonInstance());
								
		addActor(getBuyFoodButton());
					
		// Centred horizontally and aligned with the item's current y.
		getBuyFoodButton().setPosition(
			getX() + (getWidth() - getBuyFoodButton().getWidth()) / 2f, 
			getY()
			);
	}
	
	@Override
    public BuyCeramicAtelierIngredientButton getBuyButtonInstance() {
	    return new BuyCeramicAtelierIngredientButton(game, ingredientMenu, getProduct(), requiredCount);
    }

}
