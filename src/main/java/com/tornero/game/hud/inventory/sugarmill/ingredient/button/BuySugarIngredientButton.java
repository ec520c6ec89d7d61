/*
 * Buy button for one ingredient in the sugar mill's ingredient menu; the base BuyFoodButton gets
 * the game, menu, product and quantity unchanged.
 */
package com.tornero.game.hud.inventory.sugarmill.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.sugarmill.ingredient.SugarIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuySugarIngredientButton extends BuyFoodButton<SugarIngredientMenu> {

    public BuySugarIngredientButton(MyGdxGame game,
                                    SugarIngredientMenu ingredientMenu, Product ingredient, int numberOfIngredients) {
        super(game, ingredientMenu, ingredient, numberOfIngredients);
    }

    /**
     * The base button asks for this scene when there is no space, and here it is the sugar mill
     * ingredients HUD.
     */
    @Override
    public SceneItem getNoSpaceIngredientScene() {
        return SceneItem.HUD_SUGAR_MILL_INGREDIENTS;
    }
}
