/*
 * Lays out juice ingredient items in a panel, which is built with the flag set to true and then
 * has its container spacing tuned.
 */
package com.tornero.game.hud.inventory.juice.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.juice.ingredient.JuiceCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class JuiceIngredientItemPanel extends Panel<JuiceCompositeProductIngredientItem> {
    public JuiceIngredientItemPanel(MyGdxGame game, Scene scene, List<JuiceCompositeProductIngredientItem> items) {
        super(game, scene, items, true);
        // Six items per row; the first item is pushed 40 right, later items sit 60 apart
        // horizontally and rows 16 apart vertically, with no extra X offset.
        getPanelContainer().setItemsInRow(6);
        getPanelContainer().setOffsetItemX(0f);
        getPanelContainer().setFirstItemSpaceX(40f);
        getPanelContainer().setItemSpaceY(16f);
        getPanelContainer().setItemSpaceX(60f);
    }
}
