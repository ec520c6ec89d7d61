/*
 * Grid panel for the millstones flour ingredient items, six to a row. Item handling comes from
 * Panel, and the constructor only sets the layout spacing.
 */
package com.tornero.game.hud.inventory.millstones.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.millstones.ingredient.MillstonesFlourCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class MillstonesFlourIngredientItemPanel extends Panel<MillstonesFlourCompositeProductIngredientItem> {

    public MillstonesFlourIngredientItemPanel(MyGdxGame game, Scene scene, List<MillstonesFlourCompositeProductIngredientItem> panelItems) {
        super(game, scene, panelItems, true);
        // Six per row, with the first item spaced 40 on x, later items 60 apart on x, and rows 16
        // apart on y.
        getPanelContainer().setItemsInRow(6);
        getPanelContainer().setOffsetItemX(0.0f);
        getPanelContainer().setFirstItemSpaceX(40.0f);
        getPanelContainer().setItemSpaceY(16.0f);
        getPanelContainer().setItemSpaceX(60.0f);
    }
}
