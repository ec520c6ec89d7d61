package com.tornero.game.hud.inventory.sugarmill.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.sugarmill.ingredient.SugarCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class SugarIngredientItemPanel extends Panel<SugarCompositeProductIngredientItem> {

    /**
     * Grid of sugar recipe ingredients; only its layout differs from the base Panel, with six
     * items per row and the first indented 40.
     */
    public SugarIngredientItemPanel(MyGdxGame game, Scene scene, List<SugarCompositeProductIngredientItem> menuItems) {
        super(game, scene, menuItems, true);

        // init sugar ingredient panel
        getPanelContainer().setItemsInRow(6); // items in row on panel
        getPanelContainer().setOffsetItemX(0); // decrease margin between item - menu (left + right = item x)
        getPanelContainer().setFirstItemSpaceX(40); // left indent of table (x)
        getPanelContainer().setItemSpaceY(16); // setting between vertical items
        getPanelContainer().setItemSpaceX(60); // setting between horizontal items
    }
}
