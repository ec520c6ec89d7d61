/*
 * Lays out dairy item tiles on a white background, up to 100 per row, with 20 units between tiles
 * across and 4 between rows.
 */
package com.tornero.game.hud.inventory.dairy;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class DairyItemPanel extends Panel<DairyItem> {

    public DairyItemPanel(MyGdxGame game, Scene defaultScene, List<DairyItem> inventoryItemList) {
        super(game, defaultScene, inventoryItemList, true);
        getPanelContainer().setItemsInRow(100);
        getPanelContainer().setFirstItemSpaceY(1f);
        getPanelContainer().setItemSpaceY(4f);
        getPanelContainer().setItemSpaceX(20f);
    }

    @Override
    public void initBackground() {
        addWhiteBackground();
    }
}
