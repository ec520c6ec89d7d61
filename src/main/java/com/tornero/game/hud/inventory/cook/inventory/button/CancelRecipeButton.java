/*
 * Binds the generic cancel button for composite food to recipes and the cooking menu. The
 * constructor forwards the game and the detailed cooking item to the superclass, which holds all
 * the behaviour.
 */
package com.tornero.game.hud.inventory.cook.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.cook.inventory.CookingRecipeItem;
import com.tornero.game.hud.inventory.cook.inventory.MakingMenu;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.scene.widgets.inventory.inventory.button.CancelCompositeFoodButton;

public class CancelRecipeButton extends CancelCompositeFoodButton<Recipe, CookingRecipeItem, MakingMenu> {
    public CancelRecipeButton(MyGdxGame game, CookingRecipeItem itemDetailed) {
        super(game, itemDetailed);
    }
}
