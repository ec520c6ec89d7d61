/*
 * Ingredient panel for the forge that lays out forge ingredient items six to a row.
 */
package com.tornero.game.hud.inventory.forge.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.forge.ingredient.ForgeCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class ForgeIngredientItemPanel extends Panel<ForgeCompositeProductIngredientItem> {
    public ForgeIngredientItemPanel(MyGdxGame game, Scene scene, List<ForgeCompositeProductIngredientItem> list) {
        super(game, scene, list, true);
        
        getPanelContainer().setItemsInRow(6);

        // No extra x offset is applied, the first item is indented 40, items are 60 apart across a
        // row, and rows are 16 apart.
        getPanelContainer().setOffsetItemX(0);
        getPanelContainer().setFirstItemSpaceX(40);
        getPanelContainer().setItemSpaceY(16);
        getPanelContainer().setItemSpaceX(60);
    }
}
