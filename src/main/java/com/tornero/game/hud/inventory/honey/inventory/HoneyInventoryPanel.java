/*
 * Arranges the honey inventory slots, including item, empty and expand slots, in a generic panel.
 */
package com.tornero.game.hud.inventory.honey.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class HoneyInventoryPanel extends Panel<CookingCompositeFoodSlot<HoneyInventoryMenu>> {
    public HoneyInventoryPanel(MyGdxGame game, Scene scene, List<CookingCompositeFoodSlot<HoneyInventoryMenu>> actors) {
        super(game, scene, actors, true);

        // A limit of 100 items per row keeps up to 100 slots in a single row, 24 units apart
        // horizontally and 2 vertically.
        getPanelContainer().setItemsInRow(100);
        getPanelContainer().setItemSpaceY(2);
        getPanelContainer().setItemSpaceX(24);
    }
}
