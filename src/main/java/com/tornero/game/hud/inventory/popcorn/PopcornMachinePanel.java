/*
 * Lays out popcorn recipe tiles in a panel container with fixed spacing and a white background.
 */
package com.tornero.game.hud.inventory.popcorn;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class PopcornMachinePanel extends Panel<PopcornMachineItem> {
    public PopcornMachinePanel(MyGdxGame game, Scene scene, List<PopcornMachineItem> items) {
        // The boolean flag and items list go to the shared Panel base; spacing is then set on its
        // container.
        super(game, scene, items, true);
        getPanelContainer().setItemsInRow(100);
        getPanelContainer().setFirstItemSpaceY(1f);
        getPanelContainer().setItemSpaceY(4f);
        getPanelContainer().setItemSpaceX(20f);
    }

    @Override
    public void initBackground() {
        // Replaces the base background with a plain white one.
        addWhiteBackground();
    }
}
