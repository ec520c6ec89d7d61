/*
 * Sets up a white-backed panel of recipe items with fixed spacing between them.
 */
package com.tornero.game.hud.inventory.cook;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class RecipeItemPanel extends Panel<RecipeItem> {
    public RecipeItemPanel(MyGdxGame game, Scene scene, List<RecipeItem> recipeItems) {
        // The given list becomes the panel's initial items.
        super(game, scene, recipeItems, true);

        // 100 is passed as the number of items per row, followed by vertical and horizontal
        // spacing with no extra gap above the first item.
        getPanelContainer().setItemsInRow(100);

        getPanelContainer().setFirstItemSpaceY(0);
        getPanelContainer().setItemSpaceY(2.4f);
        getPanelContainer().setItemSpaceX(2);
    }

    @Override
    public void initBackground() {
        addWhiteBackground();
    }
}
