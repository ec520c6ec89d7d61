/*
 * Lays out the juice press slots in a panel, which is built with the flag set to true.
 */
package com.tornero.game.hud.inventory.juice.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class JuiceInventoryPanel extends Panel<CookingCompositeFoodSlot<JuiceInventoryMenu>> {
    public JuiceInventoryPanel(MyGdxGame game, Scene scene, List<CookingCompositeFoodSlot<JuiceInventoryMenu>> items) {
        super(game, scene, items, true);
        // With 100 items per row, the slots stay in one row unless there are more than 100; they
        // sit 24 apart horizontally and 2 apart vertically.
        getPanelContainer().setItemsInRow(100);
        getPanelContainer().setItemSpaceY(2f);
        getPanelContainer().setItemSpaceX(24f);
    }
}
