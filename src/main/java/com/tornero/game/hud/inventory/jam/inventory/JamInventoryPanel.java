/*
 * Lays out the jam inventory's slots in a Panel and adjusts the container's spacing after the base
 * constructor has run.
 */
package com.tornero.game.hud.inventory.jam.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class JamInventoryPanel extends Panel<CookingCompositeFoodSlot<JamInventoryMenu>> {

    public JamInventoryPanel(MyGdxGame game, Scene scene, List<CookingCompositeFoodSlot<JamInventoryMenu>> cookingCompositeFoodItems){
        super(game, scene, cookingCompositeFoodItems, true);
        // With up to 100 items per row, the slots stay on one row until the count passes 100. They
        // are spaced 24 apart horizontally and 2 apart vertically.
        getPanelContainer().setItemsInRow(100);
        getPanelContainer().setItemSpaceY(2f);
        getPanelContainer().setItemSpaceX(24f);
    }

}
