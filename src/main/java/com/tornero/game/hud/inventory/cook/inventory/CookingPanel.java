/*
 * Panel that lays out the making menu's cooking slots through the inherited panel container.
 */
package com.tornero.game.hud.inventory.cook.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class CookingPanel extends Panel<CookingCompositeFoodSlot<MakingMenu>> {
    public CookingPanel(MyGdxGame game, Scene scene, List<CookingCompositeFoodSlot<MakingMenu>> items) {
        super(game, scene, items, true);
        // A row limit of 100 keeps the slots on one row unless there are more than 100, with 24
        // across between slots, 2 down and no first-item spacing down.
        getPanelContainer().setItemsInRow(100);
        getPanelContainer().setFirstItemSpaceY(0);
        getPanelContainer().setItemSpaceY(2);
        getPanelContainer().setItemSpaceX(24);
    }
}
