/*
 * Lays out honey ingredient items in a panel grid, handing them to the generic Panel and then
 * tuning its container spacing.
 */
package com.tornero.game.hud.inventory.honey.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.honey.ingredient.HoneyCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class HoneyIngredientItemPanel extends Panel<HoneyCompositeProductIngredientItem> {
    public HoneyIngredientItemPanel(MyGdxGame game, Scene scene, List<HoneyCompositeProductIngredientItem> actors) {
        super(game, scene, actors, true);

        // These settings run after super, so they replace any layout the container set while the
        // panel was being built: six items per row, a 40 unit lead before the first item, 60
        // between columns and 16 between rows.
        getPanelContainer().setItemsInRow(6);
        getPanelContainer().setOffsetItemX(0);
        getPanelContainer().setFirstItemSpaceX(40f);
        getPanelContainer().setItemSpaceY(16f);
        getPanelContainer().setItemSpaceX(60f);
    }
}
