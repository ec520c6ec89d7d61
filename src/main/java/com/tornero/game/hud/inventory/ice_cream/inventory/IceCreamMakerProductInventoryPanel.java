/*
 * Arranges the ice cream maker inventory slots in a panel with tight spacing.
 */
package com.tornero.game.hud.inventory.ice_cream.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class IceCreamMakerProductInventoryPanel extends Panel<CookingCompositeFoodSlot<IceCreamMakerProductInventoryMenu>> {

    public IceCreamMakerProductInventoryPanel(MyGdxGame game, Scene scene,
                                              List<CookingCompositeFoodSlot<IceCreamMakerProductInventoryMenu>> compositeFoodItems) {
        super(game, scene, compositeFoodItems, true);

        // A row size of 100 allows up to 100 slots per row, spaced 24 apart horizontally and 2
        // vertically.
        getPanelContainer().setItemsInRow(100);
        getPanelContainer().setItemSpaceY(2);
        getPanelContainer().setItemSpaceX(24);
    }
}
