/*
 * Lays out the windmill's flour ingredient items in a Panel and sets the container's grid spacing
 * after the base constructor has built it.
 */
package com.tornero.game.hud.inventory.windmill.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.windmill.ingredient.WindmillFlourCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class FlourIngredientItemPanel extends Panel<WindmillFlourCompositeProductIngredientItem> {

    public FlourIngredientItemPanel(MyGdxGame myGdxGame, Scene scene, List<WindmillFlourCompositeProductIngredientItem> items) {
        super(myGdxGame, scene, items, true);

        // Six items per row in the ingredient grid.
        getPanelContainer().setItemsInRow(6);

        // No horizontal offset, the first item sits 40 units in, and items are spaced 60 across
        // and 16 down.
        getPanelContainer().setOffsetItemX(0f);
        getPanelContainer().setFirstItemSpaceX(40f);
        getPanelContainer().setItemSpaceY(16f);
        getPanelContainer().setItemSpaceX(60f);
    }

}
