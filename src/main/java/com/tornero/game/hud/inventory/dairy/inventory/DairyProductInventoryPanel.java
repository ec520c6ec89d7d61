/*
 * Panel that lays out the dairy menu's slots, with fixed spacing set right after the base panel is
 * built.
 */
package com.tornero.game.hud.inventory.dairy.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class DairyProductInventoryPanel extends Panel<CookingCompositeFoodSlot<DairyProductInventoryMenu>> {
    public DairyProductInventoryPanel(MyGdxGame game, Scene scene, List<CookingCompositeFoodSlot<DairyProductInventoryMenu>> value) {
        super(game, scene, value, true);
        // Up to 100 slots fit in a row before wrapping, with 24 units between slots across and 2
        // down.
        getPanelContainer().setItemsInRow(100);
        getPanelContainer().setItemSpaceY(2);
        getPanelContainer().setItemSpaceX(24);
    }
}
