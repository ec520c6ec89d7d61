/*
 * Ties the generic speed-up button for composite food to recipes in the cooking menu. Unlike the
 * cancel and take buttons, it also receives the menu scene, which it forwards along with the game
 * and the item.
 */
package com.tornero.game.hud.inventory.cook.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.cook.inventory.CookingRecipeItem;
import com.tornero.game.hud.inventory.cook.inventory.MakingMenu;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;

public class SpeedUpRecipeButton extends SpeedUpCompositeFoodButton<Recipe, CookingRecipeItem, MakingMenu> {
    public SpeedUpRecipeButton(MyGdxGame game, MakingMenu scene, CookingRecipeItem itemDetailed) {
        super(game, scene, itemDetailed);
    }
}
