/*
 * Panel that lays out a recipe's ingredient items in a grid through the inherited panel container.
 */
package com.tornero.game.hud.inventory.cook.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.cook.ingredient.RecipeCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class RecipeIngredientItemPanel extends Panel<RecipeCompositeProductIngredientItem> {

    public RecipeIngredientItemPanel(MyGdxGame game, Scene scene, List<RecipeCompositeProductIngredientItem> items) {
        super(game, scene, items, true);
        // Grid settings: six items to a row, item spacing of 60 across and 16 down, a first-item
        // spacing of 40 across and no X offset.
        getPanelContainer().setItemsInRow(6);
        getPanelContainer().setOffsetItemX(0);
        getPanelContainer().setFirstItemSpaceX(40);
        getPanelContainer().setItemSpaceY(16);
        getPanelContainer().setItemSpaceX(60);
    }
}
