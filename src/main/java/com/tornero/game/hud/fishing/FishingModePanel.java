/*
 * Lays out the given actors one per row inside a panel and draws a white image behind them.
 * Vertical spacing is 10 between rows, with a first-row offset and horizontal offset and spacing
 * set on the panel's container.
 */
package com.tornero.game.hud.fishing;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

/**
 * Fishing Mode Panel
 *
 */
public class FishingModePanel extends Panel<LayerActor> {

    /**
     * Constructor
     */
    public FishingModePanel(MyGdxGame game, Scene scene, List<LayerActor> actors) {
        super(game, scene, actors, false);

        getPanelContainer().setItemsInRow(1);
        getPanelContainer().setItemSpaceY(10f);
        getPanelContainer().setFirstItemSpaceY(0.8f);
        getPanelContainer().setOffsetItemX(1.5f);
        getPanelContainer().setItemSpaceX(20f);
    }

    @Override
    public void initBackground() {
        // The background is built at the panel's current size and added as a child, so it follows
        // the panel's own draw order.
        setBackground(new Image(game, TextureAtlases.MENU, "hud/market/menu/white_bg.png", getWidth(), getHeight(), false));
        addActor(getBackground());
    }
}
