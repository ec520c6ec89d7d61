/*
 * Sets up the generic item panel for silo tiles: a grid three tiles wide with fixed gaps and
 * offsets, scrolling turned on, and a plain white background image.
 */
package com.tornero.game.hud.inventory.silo;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class SiloStoragePanel extends Panel<SiloItem> {

    public SiloStoragePanel(MyGdxGame game, Scene scene, List<SiloItem> items) {
        super(game, scene, items, false);

        //Item Container settings
        getPanelContainer().setItemsInRow(3);
        getPanelContainer().setFirstItemSpaceY(0);
        getPanelContainer().setOffsetItemY(8);
        getPanelContainer().setItemSpaceY(52);
        getPanelContainer().setItemSpaceX(20);
        getPanelContainer().setOffsetItemX(4);

        // Unlocked so a list taller than the panel's visible height can be scrolled.
        isScrollingLocked = false;
    }

    //Functions
    @Override
    public void initBackground() {
        // Stretches the background to whatever width and height the panel has at the moment this
        // runs.
        setBackground(new Image(game, TextureAtlases.MENU, "hud/market/menu/white_bg.png",
                getWidth(), getHeight(), false));
        addActor(getBackground());
    }
}
