/*
 * Arranges carpentry recipe ingredient items in a grid panel by passing the list to the base Panel
 * and then setting the container's row size and spacing.
 */
package com.tornero.game.hud.inventory.carpentry.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.carpentry.ingredient.CarpentryCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class CarpentryIngredientItemPanel extends Panel<CarpentryCompositeProductIngredientItem> {
    public CarpentryIngredientItemPanel(MyGdxGame game, Scene inventoryListMenu, List<CarpentryCompositeProductIngredientItem> items) {
        super(game, inventoryListMenu, items, true);
        // Six ingredients per row, with no extra x offset, a 40 gap before the first item, 60
        // between items and 16 between rows.
        getPanelContainer().setItemsInRow(6);
        getPanelContainer().setOffsetItemX(0);
        getPanelContainer().setFirstItemSpaceX(40.0f);
        getPanelContainer().setItemSpaceY(16.0f);
        getPanelContainer().setItemSpaceX(60.0f);
    }
}
