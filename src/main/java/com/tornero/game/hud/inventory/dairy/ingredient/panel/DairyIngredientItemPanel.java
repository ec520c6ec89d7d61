/*
 * Panel that holds dairy ingredient tiles and sets the spacing of its container once, when it is
 * built.
 */
package com.tornero.game.hud.inventory.dairy.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.dairy.ingredient.DairyCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class DairyIngredientItemPanel extends Panel<DairyCompositeProductIngredientItem> {

    public DairyIngredientItemPanel(MyGdxGame game, Scene scene, List<DairyCompositeProductIngredientItem> ingredientList) {
        super(game, scene, ingredientList, true);
        // The container lays out six tiles per row with no x offset, a 40 gap before the first
        // tile, 60 between tiles across and 16 between rows.
        this.getPanelContainer().setItemsInRow(6);
        this.getPanelContainer().setOffsetItemX(0f);
        this.getPanelContainer().setFirstItemSpaceX(40f);
        this.getPanelContainer().setItemSpaceY(16f);
        this.getPanelContainer().setItemSpaceX(60f);
    }
}
