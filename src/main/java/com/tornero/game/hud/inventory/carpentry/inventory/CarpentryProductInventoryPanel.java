/*
 * Lays out the carpentry inventory's slots in a Panel.
 */
package com.tornero.game.hud.inventory.carpentry.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class CarpentryProductInventoryPanel extends Panel<CookingCompositeFoodSlot<CarpentryProductInventoryMenu>> {
    public CarpentryProductInventoryPanel(MyGdxGame game, Scene inventoryListMenu, List<CookingCompositeFoodSlot<CarpentryProductInventoryMenu>> items) {
        super(game, inventoryListMenu, items, true);
        // With 100 items per row, up to 100 slots stay in one horizontal strip, 24 apart, with
        // rows 2 apart.
        getPanelContainer().setItemsInRow(100);
        getPanelContainer().setItemSpaceY(2.0f);
        getPanelContainer().setItemSpaceX(24.0f);
    }
}
