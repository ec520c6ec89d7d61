/*
 * Buy button for one ingredient inside the recipe ingredient menu; the buy behaviour is inherited,
 * and this class only supplies the scene for the no-space case.
 */
package com.tornero.game.hud.inventory.cook.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.cook.ingredient.RecipeIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuyRecipeIngredientButton extends BuyFoodButton<RecipeIngredientMenu> {



    public BuyRecipeIngredientButton(MyGdxGame game, RecipeIngredientMenu menu, Product product, int level) {
        super(game, menu, product, level);
    }

    /**
     * Names the recipe-ingredients HUD scene as the one tied to the no-space case in the inherited
     * buy logic.
     */
    @Override
    public SceneItem getNoSpaceIngredientScene() {
        return SceneItem.HUD_COOK_RECIPE_INGREDIENTS;
    }
}
