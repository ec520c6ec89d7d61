/*
 * Panel of inventory tiles on a white background, laid out three per row with 40-unit gaps across
 * and down. The first-item vertical space of 0.4 and the x offset of 0.2 are passed to the panel
 * container unchanged.
 */
package com.tornero.game.hud.inventory.barn;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.InventoryItem;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class BarnItemPanel extends Panel<InventoryItem> {

    public BarnItemPanel(MyGdxGame game, Scene scene, List<InventoryItem> items) {
        super(game, scene, items, false);

        getPanelContainer().setItemsInRow(3);

        getPanelContainer().setFirstItemSpaceY(0.4f);
        getPanelContainer().setItemSpaceY(40f);
        getPanelContainer().setItemSpaceX(40f);
        getPanelContainer().setOffsetItemX(0.2f);
    }


    @Override
    public void initBackground() {
        // The white background replaces the panel's default background.
        addWhiteBackground();
    }
}
