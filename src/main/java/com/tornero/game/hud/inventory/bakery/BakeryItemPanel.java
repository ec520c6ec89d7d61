/*
 * Panel that lays out BakeryItems with fixed spacing on a white background.
 */
package com.tornero.game.hud.inventory.bakery;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

/**
 * A UI container that holds all {@link BakeryItem}s.
 * */
public class BakeryItemPanel extends Panel<BakeryItem> {

    public BakeryItemPanel(MyGdxGame game, Scene parentScene, List<BakeryItem> items) {
        super(game, parentScene, items, true);

        // The items-in-row setting is 100, with tight vertical spacing (1 before the first item, 4
        // between) and 20 between items horizontally.
        getPanelContainer().setItemsInRow(100);
        getPanelContainer().setFirstItemSpaceY(1);
        getPanelContainer().setItemSpaceY(4);
        getPanelContainer().setItemSpaceX(20);
    }

    @Override
    public void initBackground() {
        // Replaces the default background with a white one.
        addWhiteBackground();
    }

}
