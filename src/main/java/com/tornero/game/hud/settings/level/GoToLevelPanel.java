/*
 * Lays out level buttons three per row with no leading gap before the first row or column, 24
 * units between columns and 2 units between rows.
 */
package com.tornero.game.hud.settings.level;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class GoToLevelPanel extends Panel<LayerActor> {
    public GoToLevelPanel(MyGdxGame game, Scene parent, List<LayerActor> items) {
        super(game, parent, items, false);
        getPanelContainer().setItemsInRow(3);
        getPanelContainer().setFirstItemSpaceY(0);
        getPanelContainer().setFirstItemSpaceX(0);
        getPanelContainer().setItemSpaceY(2f);
        getPanelContainer().setItemSpaceX(24f);
    }
}
