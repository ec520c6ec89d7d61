/*
 * Buy button for a single dairy ingredient, passing the dairy menu, product and required count to
 * the generic buy-food button.
 */
package com.tornero.game.hud.inventory.dairy.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.dairy.ingredient.DairyIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuyDairyIngredientButton extends BuyFoodButton<DairyIngredientMenu> {


    public BuyDairyIngredientButton(MyGdxGame game, DairyIngredientMenu menu,Product item, int requiredCount) {
        super(game, menu, item, requiredCount);
    }

    @Override
    public SceneItem getNoSpaceIngredientScene(){
        return SceneItem.HUD_DAIRY_INGREDIENTS;
    }

}
