/*
 * Panel that lays OrderIngredientItem rows in a single column, with 2 units horizontal spacing,
 * 11.6 above the first row and 3.6 between rows.
 */
package com.tornero.game.hud.sales.order;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class OrderIngredientPanel extends Panel<OrderIngredientItem> {

    public OrderIngredientPanel(MyGdxGame game, Scene scene, List<OrderIngredientItem> items) {
        super(game, scene, items, false);
        getPanelContainer().setItemsInRow(1);
        getPanelContainer().setItemSpaceX(2f);
        getPanelContainer().setFirstItemSpaceY(11.6f);
        getPanelContainer().setItemSpaceY(3.6f);
    }
}
