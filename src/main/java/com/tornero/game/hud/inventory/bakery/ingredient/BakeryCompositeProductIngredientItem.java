/*
 * Bakery ingredient tile for the composite-food ingredient menu. It sizes itself from the menu's
 * ingredient panel and, when asked to show its buy control, builds a bakery buy button for its
 * product and required count. It then attaches that button as a child, centred along the bottom
 * edge.
 */
package com.tornero.game.hud.inventory.bakery.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.bakery.ingredient.button.BuyBakeryIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class BakeryCompositeProductIngredientItem extends CompositeProductIngredientItem<BakeryIngredientMenu, BuyBakeryIngredientButton> {

    public BakeryCompositeProductIngredientItem(MyGdxGame game, BakeryIngredientMenu ingredientMenu, Product product, int requiredCount, int countAvailable, boolean fixedCost) {
        super(game, ingredientMenu, product, requiredCount, countAvailable, fixedCost);
    }
    
    @Override
    public void initBounds(BakeryIngredientMenu ingredientMenu) {
        // Width is a fixed 240 and height is 90% of the ingredient panel's height, so the panel
        // must already exist when this runs; a 200-high panel gives tiles 180 high.
        setBounds(getX(), getY(), 240, ingredientMenu.getIngredientPanel().getHeight() * 0.9f);
    }

    @Override
    public void handleShowBuyButton(MyGdxGame game, BakeryIngredientMenu ingredientMenu, int currentInventorySize, boolean fixedCost) {
        // A new button is built and stored on every call, replacing the previously stored
        // reference.
        setBuyFoodButton( getBuyButtonInstance() );
        addActor( getBuyFoodButton() );
        // Centres the button across the tile width, offset by getX(): a 240-wide tile with a
        // 100-wide button places it at getX() + 70, level with getY().
        getBuyFoodButton().setPosition(getX() + (getWidth() - getBuyFoodButton().getWidth()) / 2f, getY());
    }

    @Override
    public BuyBakeryIngredientButton getBuyButtonInstance() {
        return new BuyBakeryIngredientButton(game, ingredientMenu, getProduct(), requiredCount);
    }
}
