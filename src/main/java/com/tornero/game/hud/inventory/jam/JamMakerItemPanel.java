/*
 * Lays out jam maker items in a panel with a white background and fixed item spacing.
 */
package com.tornero.game.hud.inventory.jam;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class JamMakerItemPanel extends Panel<JamMakerItem> {

    public JamMakerItemPanel(MyGdxGame game, Scene scene, List<JamMakerItem> items) {
        super(game, scene, items, true);

        // With 100 items per row, any list of up to 100 items fits in a single row.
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
