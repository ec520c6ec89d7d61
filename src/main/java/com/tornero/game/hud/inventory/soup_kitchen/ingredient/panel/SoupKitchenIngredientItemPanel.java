/*
 * Lays out soup kitchen ingredient items in a panel, passing the list and a true flag to the base
 * Panel. It then tunes the container: six items per row, 40 before the first item, 60 horizontal
 * and 16 vertical spacing, and no X offset.
 */
package com.tornero.game.hud.inventory.soup_kitchen.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.soup_kitchen.ingredient.SoupKitchenCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class SoupKitchenIngredientItemPanel extends Panel<SoupKitchenCompositeProductIngredientItem> {

    public SoupKitchenIngredientItemPanel(MyGdxGame game, Scene scene, List<SoupKitchenCompositeProductIngredientItem> items) {
        super(game, scene, items, true);
        getPanelContainer().setItemsInRow(6);
        getPanelContainer().setOffsetItemX(0f);
        getPanelContainer().setFirstItemSpaceX(40f);
        getPanelContainer().setItemSpaceY(16f);
        getPanelContainer().setItemSpaceX(60f);
    }
}
