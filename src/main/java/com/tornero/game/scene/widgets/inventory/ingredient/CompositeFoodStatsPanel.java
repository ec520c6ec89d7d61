/*
 * Stats list inside the composite food card: scrolling locked, one item per row, a vertical item
 * offset of 20, spacing 4 between rows and 64 across, and no background of its own.
 */
package com.tornero.game.scene.widgets.inventory.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class CompositeFoodStatsPanel extends Panel<LayerActor> {

    public CompositeFoodStatsPanel(MyGdxGame game, Scene scene, List<LayerActor> items) {
        super(game, scene, items, true);
        this.isScrollingLocked = true;
        getPanelContainer().setItemsInRow(1);
        getPanelContainer().setOffsetItemY(20f);
        getPanelContainer().setItemSpaceY(4f);
        getPanelContainer().setItemSpaceX(64f);
    }

    @Override
    public void initBackground() {
        // Do not init background.
    }

}
