/*
 * Stats block for a recipe on the ingredient screen. It is built by the recipe ingredient menu,
 * reuses the shared composite-food stats, and only moves the image after the base initialisation.
 */
package com.tornero.game.hud.inventory.cook.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.inventory.cook.ingredient.panel.RecipeIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class RecipeStatsItemComposite extends CompositeFoodStats<Recipe, RecipeIngredientItemPanel> {

    public RecipeStatsItemComposite(MyGdxGame game, Scene scene, Recipe composite, RecipeIngredientItemPanel ingredientPanel) {
        super(game, scene, composite, ingredientPanel);
    }


    @Override
    public void initImage(PicturePath path) {
        super.initImage(path);
        // The image is moved to 35 percent of the block height after the base places it. A
        // 200-high block puts the image at y 70.
        image.setY(getHeight() * 0.35f);
    }
}
