/*
 * Defines the panel that lists caught fish in the catch menu, set up for up to 100 items per row
 * with fixed gaps and offsets.
 */
package com.tornero.game.hud.fishing.catched;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.menu.market.item.product.fish.Fish;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class CatchFishItemsPanel extends Panel<Fish> {

    public CatchFishItemsPanel(MyGdxGame game, Scene scene, List<Fish> fishes){
        super(game, scene, fishes, true);
        getPanelContainer().setItemsInRow(100);
        getPanelContainer().setItemSpaceY(2f);
        getPanelContainer().setItemSpaceX(0f);
        getPanelContainer().firstItemSpaceX = 60f;
        container.setFirstItemSpaceY(10f);
        // Culling is turned off, so every fish item is handled even when outside the visible area.
        container.setRunCullingAlgorithm(false);
    }
}
