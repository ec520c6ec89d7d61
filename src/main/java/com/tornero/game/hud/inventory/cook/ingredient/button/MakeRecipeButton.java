/*
 * Binds the inherited composite-food make button to the recipe ingredient menu type; it adds no
 * behaviour of its own and only passes the game and menu to the parent.
 */
package com.tornero.game.hud.inventory.cook.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.cook.ingredient.RecipeIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeRecipeButton extends MakeCompositeFoodButton<RecipeIngredientMenu> {
    public MakeRecipeButton(MyGdxGame game, RecipeIngredientMenu menu) {
        super(game, menu);
    }
}
