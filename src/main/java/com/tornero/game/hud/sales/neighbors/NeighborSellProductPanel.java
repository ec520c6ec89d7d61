package com.tornero.game.hud.sales.neighbors;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.sales.neighbors.item.NeighborSellProductSlot;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

/**
 * Panel which manage panel view for items to
 * be sold to neighbors.
 */
public class NeighborSellProductPanel extends Panel<NeighborSellProductSlot> {

    /**
     * Fixed grid of six slots per row; scrolling is locked so the grid does not move.
     */
    public NeighborSellProductPanel(MyGdxGame game, Scene scene, List<NeighborSellProductSlot> items) {
        super(game, scene, items, true);
        // panel manipulations
        getPanelContainer().setItemsInRow(6);
        getPanelContainer().setOffsetItemX(2f);
        container.setItemSpaceX(10f);
        container.setFirstItemSpaceX(16f);
        container.setRunCullingAlgorithm(false);
        // keep scroller panel locked
        isScrollingLocked = true;
    }

    /**
     * Replaces the panel's default background with a plain white one.
     */
    @Override
    public void initBackground() {
        addWhiteBackground();
    }
}
