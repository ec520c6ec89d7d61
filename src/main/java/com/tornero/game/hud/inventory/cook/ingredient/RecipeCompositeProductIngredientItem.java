/*
 * One ingredient cell in the recipe ingredient menu. It sizes itself from the menu's ingredient
 * panel and adds one centred button at its bottom. An ingredient that is itself a recipe gets a
 * button to view that recipe. Any other product gets a buy button built for the required count.
 */
package com.tornero.game.hud.inventory.cook.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.cook.ingredient.button.BuyRecipeIngredientButton;
import com.tornero.game.hud.inventory.cook.ingredient.button.ViewRecipeButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class RecipeCompositeProductIngredientItem extends CompositeProductIngredientItem<RecipeIngredientMenu, BuyRecipeIngredientButton> {


    public RecipeCompositeProductIngredientItem(MyGdxGame game, RecipeIngredientMenu ingredientMenu, Product product, int foodRequiredCount, int index, boolean showBuyBtn) {
        super(game, ingredientMenu, product, foodRequiredCount, index, showBuyBtn);
    }

    @Override
    public void initBounds(RecipeIngredientMenu ingredientMenu) {
        // The width is fixed, and the height follows the panel. A 200-high panel gives a 240 by
        // 180 cell.
        setBounds(getX(), getY(), 240f, ingredientMenu.getIngredientPanel().getHeight() * 0.9f);
    }

    @Override
    public void handleShowBuyButton(MyGdxGame game, RecipeIngredientMenu ingredientMenu, int index, boolean showBuyBtn) {
        // A sub-recipe cannot be bought directly, so it opens its own recipe view instead of
        // showing a buy button.
        if (getProduct() instanceof Recipe) {
            Recipe recipe = (Recipe) getProduct();
            setViewCompositeFoodButton(new ViewRecipeButton(game, ingredientMenu, recipe, index));
            addActor(getViewCompositeFoodButton());
            // The button is centred horizontally. A 240-wide cell with a 100-wide button places it
            // at getX() + 70.
            getViewCompositeFoodButton().setPosition(getX() + (getWidth() - getViewCompositeFoodButton().getWidth()) / 2, getY());
        } else {
            setBuyFoodButton(getBuyButtonInstance());
            addActor(getBuyFoodButton());
            getBuyFoodButton().setPosition(getX() + (getWidth() - getBuyFoodButton().getWidth()) / 2, getY());
        }
    }

    @Override
    public BuyRecipeIngredientButton getBuyButtonInstance() {
        // The game, ingredientMenu and requiredCount fields must already be set when this is
        // called.
        return new BuyRecipeIngredientButton(game, ingredientMenu, getProduct(), requiredCount);
    }
}
