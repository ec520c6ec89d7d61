/*
 * Panel layout for the sugar mill's cooking slots. It sets a row limit of 100, 2 units of vertical
 * spacing and 24 units of horizontal spacing between slots.
 */
package com.tornero.game.hud.inventory.sugarmill.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class SugarInventoryPanel extends Panel<CookingCompositeFoodSlot<SugarInventoryMenu>> {


    public SugarInventoryPanel(final MyGdxGame game, Scene scene,
                               List<CookingCompositeFoodSlot<SugarInventoryMenu>> menuItems) {
        // The slot list is passed straight to the base Panel, along with the boolean flag true.
        super(game, scene, menuItems, true);

        getPanelContainer().setItemsInRow(100); // items in row on panel
        getPanelContainer().setItemSpaceY(2); // setting between vertical items
        getPanelContainer().setItemSpaceX(24);
    }
}
