/*
 * Specializes the shared ingredient-item widget for the forge menu. It sizes each item from the
 * menu's ingredient panel and attaches a forge buy button, centred at the bottom of the item.
 */
package com.tornero.game.hud.inventory.forge.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.forge.ingredient.button.BuyForgeIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class ForgeCompositeProductIngredientItem extends CompositeProductIngredientItem<ForgeIngredientMenu, BuyForgeIngredientButton> {
    public ForgeCompositeProductIngredientItem(MyGdxGame game, ForgeIngredientMenu ingredientMenuScene, Product product, int ingredientCount, int indexInList, boolean showBuyButton) {
        super(game, ingredientMenuScene, product, ingredientCount, indexInList, showBuyButton);
    }

    @Override
    public void initBounds(ForgeIngredientMenu ingredientMenuScene) {
        // Width is fixed at 240 and height is 90% of the ingredient panel's height, so a panel 200
        // high gives items 180 high.
        setBounds(getX(), getY(), 240, ingredientMenuScene.getIngredientPanel().getHeight() * 0.9f);
    }

    @Override
    public void handleShowBuyButton(MyGdxGame game, ForgeIngredientMenu ingredientMenuScene, int ingredientCount, boolean showBuyButton) {
        setBuyFoodButton(getBuyButtonInstance());
        addActor(getBuyFoodButton());
        // Centres the button horizontally on the item's bottom edge: an item 240 wide with an
        // 80-wide button places it at getX() + 80.
        getBuyFoodButton().setPosition(getX() + (getWidth() - getBuyFoodButton().getWidth()) / 2, getY());
    }

    @Override
    public BuyForgeIngredientButton getBuyButtonInstance() {
        // The button's amount is the inherited requiredCount, not a count passed in here.
        return new BuyForgeIngredientButton(game, ingredientMenu, getProduct(), requiredCount);
    }
}
