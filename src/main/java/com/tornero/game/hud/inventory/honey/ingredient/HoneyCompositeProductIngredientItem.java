/*
 * One ingredient slot in the honey recipe view: a fixed-width item sized from the menu's
 * ingredient panel. Its buy-button hook ignores stock and showBuyButton and adds a centred buy
 * button every time it is called.
 */
package com.tornero.game.hud.inventory.honey.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.honey.ingredient.button.BuyHoneyIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class HoneyCompositeProductIngredientItem extends CompositeProductIngredientItem<HoneyIngredientMenu, BuyHoneyIngredientButton> {
	
	public HoneyCompositeProductIngredientItem(MyGdxGame game, HoneyIngredientMenu menu, Product product, int stock, int requiredCount, boolean showBuyButton) {
		super(game, menu, product, stock, requiredCount, showBuyButton);
	}

    @Override
    public void initBounds(HoneyIngredientMenu menu) {
        // Width is fixed at 240 and height is 90% of the ingredient panel; for example, a panel
        // 200 high gives an item 180 high.
        setBounds(getX(), getY(), 240, menu.getIngredientPanel().getHeight() * 0.9f);
    }

	@Override
	public void handleShowBuyButton(MyGdxGame game, HoneyIngredientMenu menu, int stock, boolean showBuyButton) {
		setBuyFoodButton(getBuyButtonInstance());
        addActor(getBuyFoodButton());
        // Centres the button horizontally on the item's bottom edge: a 240-wide item and an
        // 80-wide button give x = getX() + 80.
        getBuyFoodButton().setPosition(getX() + (getWidth() - getBuyFoodButton().getWidth())/2, getY());
	}
	
	@Override
	public BuyHoneyIngredientButton getBuyButtonInstance() {
		// The button is bound to this item's product and the recipe's required count, not to the
		// stock.
		return new BuyHoneyIngredientButton(game, ingredientMenu, getProduct(), requiredCount);
	}
}
