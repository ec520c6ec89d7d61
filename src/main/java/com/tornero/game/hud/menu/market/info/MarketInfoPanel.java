/*
 * Lays out the rows of a market info popup in a single column with fixed vertical offset and
 * spacing, on a white background.
 */
package com.tornero.game.hud.menu.market.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class MarketInfoPanel extends Panel<LayerActor> {

    public MarketInfoPanel(MyGdxGame game, Scene scene, List<LayerActor> layerActors) {
        super(game, scene, layerActors, true);

        getPanelContainer().setItemsInRow(1);
        getPanelContainer().setOffsetItemY(20);
        getPanelContainer().setItemSpaceY(4);
        getPanelContainer().setItemSpaceX(64);
    }

    /**
     * Overrides the background hook so this panel uses the white background.
     */
    @Override
    public void initBackground() {
        addWhiteBackground();
    }

}
