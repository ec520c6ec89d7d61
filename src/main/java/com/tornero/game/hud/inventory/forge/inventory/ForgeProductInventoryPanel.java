/*
 * A panel that lays out the forge menu's slots. It passes them with a true flag to the base panel,
 * then sets 100 slots per row, 24 units of horizontal spacing and 2 of vertical spacing.
 */
package com.tornero.game.hud.inventory.forge.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

/**
 * This is the panel which displays the items in the forge product inventory.
 */
public class ForgeProductInventoryPanel extends Panel<CookingCompositeFoodSlot<ForgeProductInventoryMenu>> {

    public ForgeProductInventoryPanel(MyGdxGame game, Scene scene, List<CookingCompositeFoodSlot<ForgeProductInventoryMenu>> products) {
        super(game, scene, products, true);
        getPanelContainer().setItemsInRow(100);
        getPanelContainer().setItemSpaceY(2);
        getPanelContainer().setItemSpaceX(24);
    }

}
