/*
 * Opens the ingredients of another sugar recipe inside the same menu. It records the recipe being
 * replaced so that PreviousSugarButton can go back to it.
 */
package com.tornero.game.hud.inventory.sugarmill.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.sugarmill.ingredient.SugarIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.sugar.Sugar;
import com.tornero.game.scene.widgets.inventory.ingredient.ViewButton;

public class ViewSugarButton extends ViewButton<Sugar, SugarIngredientMenu> {

    public ViewSugarButton(MyGdxGame game, SugarIngredientMenu inventoryListMenu, Sugar recipe, int index) {
        super(game, inventoryListMenu, recipe, index);
    }

    @Override
    public void tapAction() {
        getIngredientMenu().setPreviousRecipe(getIngredientMenu().getCompositeProduct());
        getIngredientMenu().setCompositeProduct((Sugar)getCompositeFood());
        getIngredientMenu().setShowPreviousRecipeButton(true);
        // The ingredient list is rebuilt from the recipe this button was created with.
        getIngredientMenu().updateIngredients(getCompositeFood());
    }
}
