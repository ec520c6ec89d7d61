/*
 * Panel that holds the millstones menu's slots. With 100 items per row, up to 100 slots stay in
 * one row, spaced 24 apart on x and 2 on y.
 */
package com.tornero.game.hud.inventory.millstones.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class MillstonesInventoryPanel extends Panel<CookingCompositeFoodSlot<MillstonesInventoryMenu>> {

    public MillstonesInventoryPanel(MyGdxGame game, Scene scene, List<CookingCompositeFoodSlot<MillstonesInventoryMenu>> panelItems) {
        super(game, scene, panelItems, true);
        getPanelContainer().setItemsInRow(100);
        getPanelContainer().setItemSpaceY(2.0f);
        getPanelContainer().setItemSpaceX(24.0f);
    }
}
