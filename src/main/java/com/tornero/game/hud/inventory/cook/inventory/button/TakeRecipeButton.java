/*
 * Binds the generic take button for composite food to recipes and the cooking menu. The
 * constructor only forwards the game and the item, and the superclass does the rest.
 */
package com.tornero.game.hud.inventory.cook.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.cook.inventory.CookingRecipeItem;
import com.tornero.game.hud.inventory.cook.inventory.MakingMenu;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;

public class TakeRecipeButton extends TakeCompositeFoodButton<Recipe, CookingRecipeItem, MakingMenu> {
    public TakeRecipeButton(MyGdxGame game, CookingRecipeItem item) {
        super(game, item);
    }
}
