/*
 * Lays out the bakery slot widgets in a panel, passing the slot list through to Panel. It
 * configures the container to place items 24 units apart horizontally and 2 units apart
 * vertically.
 */
package com.tornero.game.hud.inventory.bakery.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class BakeryProductInventoryPanel extends Panel<CookingCompositeFoodSlot<BakeryProductInventoryMenu>> {

    public BakeryProductInventoryPanel(MyGdxGame game, Scene scene, List<CookingCompositeFoodSlot<BakeryProductInventoryMenu>> list) {
        super(game, scene, list, true);
        getPanelContainer().setItemsInRow(100);  // large enough to keep the slots in one row
        getPanelContainer().setItemSpaceY(2f);
        getPanelContainer().setItemSpaceX(24f);
    }
}
