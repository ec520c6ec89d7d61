/*
 * Cooking entry for one recipe in the making menu. The three factory overrides supply the
 * speed-up, cancel and take buttons for the inherited cooking item. Each new button receives this
 * item, and the speed-up button also receives the menu returned by getInventoryListMenu.
 */
package com.tornero.game.hud.inventory.cook.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.cook.inventory.button.CancelRecipeButton;
import com.tornero.game.hud.inventory.cook.inventory.button.SpeedUpRecipeButton;
import com.tornero.game.hud.inventory.cook.inventory.button.TakeRecipeButton;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class CookingRecipeItem extends CookingCompositeFoodItem<Recipe, CookingRecipeItem, MakingMenu> {

    public CookingRecipeItem(MyGdxGame game, MakingMenu cookingMenu, Recipe recipe) {
        super(game, cookingMenu, recipe);
    }


    /**
     * A new button is built on every call; nothing here caches it.
     */
    @Override
    public SpeedUpRecipeButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
        return new SpeedUpRecipeButton(game, getInventoryListMenu(), this);
    }

    @Override
    public CancelRecipeButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
        return new CancelRecipeButton(game, this);
    }

    @Override
    public TakeRecipeButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new TakeRecipeButton(game, this);
    }

}
