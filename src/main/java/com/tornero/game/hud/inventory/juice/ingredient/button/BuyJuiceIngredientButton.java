/*
 * Specialises the generic buy-food button for the juice ingredient menu, passing every constructor
 * argument unchanged to the superclass.
 */
package com.tornero.game.hud.inventory.juice.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.juice.ingredient.JuiceIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuyJuiceIngredientButton extends BuyFoodButton<JuiceIngredientMenu> {
    public BuyJuiceIngredientButton(MyGdxGame game, JuiceIngredientMenu juiceIngredientMenu, Product product, int pivotPosition) {
        super(game, juiceIngredientMenu, product, pivotPosition);
    }

    /**
     * Supplies the HUD juice ingredients scene as the no-space scene the superclass asks for; the
     * value is fixed and does not depend on the product.
     */
    @Override
    public SceneItem getNoSpaceIngredientScene() {
        return SceneItem.HUD_JUICE_INGREDIENTS;
    }
}
