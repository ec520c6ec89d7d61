/*
 * Panel that holds the windmill inventory slots, with spacing set after the base Panel constructor
 * runs.
 */
package com.tornero.game.hud.inventory.windmill.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class WindmillInventoryPanel extends Panel<CookingCompositeFoodSlot<WindmillInventoryMenu>> {

    public WindmillInventoryPanel(MyGdxGame myGdxGame, Scene scene, List<CookingCompositeFoodSlot<WindmillInventoryMenu>> items) {
        super(myGdxGame, scene, items, true);

        // With 100 per row, an inventory of up to 100 slots fits in one row.
        getPanelContainer().setItemsInRow(100);

        // Slots are spaced 24 across and 2 down.
        getPanelContainer().setItemSpaceY(2f);
        getPanelContainer().setItemSpaceX(24f);
    }

}
