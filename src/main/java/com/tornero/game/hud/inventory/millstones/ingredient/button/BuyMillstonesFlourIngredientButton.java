/*
 * Specialises the shared food-buying button for the millstones flour ingredient menu. Buying is
 * handled by BuyFoodButton, and this class only supplies the scene used for the no-space case.
 */
package com.tornero.game.hud.inventory.millstones.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.millstones.ingredient.MillstonesFlourIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuyMillstonesFlourIngredientButton extends BuyFoodButton<MillstonesFlourIngredientMenu> {

    public BuyMillstonesFlourIngredientButton(MyGdxGame game, MillstonesFlourIngredientMenu ingredientMenu, Product foodToBuy, int foodQuantity) {
        super(game, ingredientMenu, foodToBuy, foodQuantity);
    }

    /**
     * Points the no-space case at the millstones ingredients HUD scene.
     */
    @Override
    public SceneItem getNoSpaceIngredientScene() {
        return SceneItem.HUD_MILLSTONES_INGREDIENTS;
    }
}
