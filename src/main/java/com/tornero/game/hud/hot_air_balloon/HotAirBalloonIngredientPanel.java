/*
 * Single-column list of balloon ingredient items on a white background, with fixed horizontal
 * offset and vertical spacing.
 */
package com.tornero.game.hud.hot_air_balloon;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class HotAirBalloonIngredientPanel extends Panel<HotAirBalloonIngredientItem> {

    public HotAirBalloonIngredientPanel(MyGdxGame game, Scene scene, List<HotAirBalloonIngredientItem> items) {
        super(game, scene, items, false);

        getPanelContainer().setItemsInRow(1);
        getPanelContainer().setOffsetItemX(0.79999995f);

        // The first row starts lower than the gap between later rows, which leaves room for the
        // customer label drawn above the list.
        getPanelContainer().setFirstItemSpaceY(11.6f);
        getPanelContainer().setItemSpaceY(3.6f);

        // Culling is switched off for this container.
        getPanelContainer().setRunCullingAlgorithm(false);
    }

    @Override
    public void initBackground() {
        addWhiteBackground();
    }
}
