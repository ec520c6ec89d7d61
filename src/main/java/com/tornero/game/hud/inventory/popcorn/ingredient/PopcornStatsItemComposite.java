/*
 * Shows a popcorn recipe's stats in the ingredient panel, enlarging and recentring the base
 * picture.
 */
package com.tornero.game.hud.inventory.popcorn.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.popcorn.ingredient.panel.PopcornIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.popcorn.PopcornRecipe;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class PopcornStatsItemComposite extends CompositeFoodStats<PopcornRecipe, PopcornIngredientItemPanel> {
    public PopcornStatsItemComposite(MyGdxGame game, Scene scene, PopcornRecipe popcornRecipe, PopcornIngredientItemPanel popcornIngredientItemPanel) {
        super(game, scene, popcornRecipe, popcornIngredientItemPanel);

        // Scales the image by 1.2 each way, moves it down by a tenth of the new height and
        // recentres it across; a 100 by 100 image becomes 120 by 120, drops 12 and sits at (width
        // - 120) / 2.
        getImage().setWidth(getImage().getWidth() * 1.2f);
        getImage().setHeight(getImage().getHeight() * 1.2f);
        getImage().setY(getImage().getY() - getImage().getHeight() * 0.1f);
        getImage().setX((getWidth() - getImage().getWidth()) / 2);
    }
}
