/*
 * Button for a sub-recipe shown among a recipe's ingredients; tapping it drills into that recipe
 * inside the same menu. tapAction saves the menu's current recipe as previous, makes this button's
 * recipe current, turns on the back button and redraws the ingredients for it.
 */
package com.tornero.game.hud.inventory.cook.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.cook.ingredient.RecipeIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.scene.widgets.inventory.ingredient.ViewButton;

public class ViewRecipeButton extends ViewButton<Recipe, RecipeIngredientMenu>{

    public ViewRecipeButton(MyGdxGame game, RecipeIngredientMenu menu, Recipe compositeProduct, int level) {
        super(game, menu, compositeProduct, level);
    }

    @Override
    public void tapAction() {
        // Only one previous recipe is held, so drilling in twice overwrites the first saved one.
        getIngredientMenu().setPreviousRecipe(getIngredientMenu().getCompositeProduct());
        ((RecipeIngredientMenu) getIngredientMenu()).setCompositeProduct((Recipe)getCompositeFood());

        //show back btn
        getIngredientMenu().setShowPreviousRecipeButton(true);

        //show ingredients
        getIngredientMenu().updateIngredients(getCompositeFood());
    }
}
