/*
 * One ingredient slot in the millstones flour recipe. It sizes itself from the menu's ingredient
 * panel and places a buy button for its product and required count.
 */
package com.tornero.game.hud.inventory.millstones.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.millstones.ingredient.button.BuyMillstonesFlourIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class MillstonesFlourCompositeProductIngredientItem extends CompositeProductIngredientItem<MillstonesFlourIngredientMenu, BuyMillstonesFlourIngredientButton> {

    public MillstonesFlourCompositeProductIngredientItem(MyGdxGame game,
            MillstonesFlourIngredientMenu ingredientMenu, Product product, int requiredCount, int i, boolean noAddIngredientPanel) {
        super(game, ingredientMenu, product, requiredCount, i, noAddIngredientPanel);
    }

    @Override
    public void initBounds(MillstonesFlourIngredientMenu ingredientMenu) {
        // Keeps the current position and fixes the width at 240; the height is 90% of the panel's,
        // e.g. a 200-high panel gives 180.
        this.setBounds(this.getX(), this.getY(), 240, ingredientMenu.getIngredientPanel().getHeight() * 0.9f);
    }

    @Override
    public void handleShowBuyButton(MyGdxGame game, MillstonesFlourIngredientMenu ingredientMenu, int space, boolean showBuyButton) {
        //create and enable buy button
        setBuyFoodButton(getBuyButtonInstance());
        addActor(getBuyFoodButton());
        // Centers the button horizontally, offset by this item's x and y: with an item width of
        // 240 and a button width of 100, the offset is (240 - 100) / 2 = 70.
        getBuyFoodButton().setPosition(this.getX() + ((this.getWidth() - getBuyFoodButton().getWidth()) / 2), this.getY());
    }
    
    @Override
    public BuyMillstonesFlourIngredientButton getBuyButtonInstance() {
        // Each call makes a new button bound to the menu, product and requiredCount given at
        // construction.
        return new BuyMillstonesFlourIngredientButton(game, ingredientMenu, this.getProduct(), requiredCount);
    }

}
