/*
 * Lays out terms-of-use rows in a single column with 20 units between rows, a horizontal spacing
 * of 12 and an offset of 4. Culling is switched on for the container.
 */
package com.tornero.game.hud.settings.terms;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class TermsAndConditionsMenuPanel extends Panel<LayerActor> {
    public TermsAndConditionsMenuPanel(MyGdxGame game, Scene parent, List<LayerActor> items) {
        super(game, parent, items, false);

        getPanelContainer().setItemsInRow(1);
        getPanelContainer().setFirstItemSpaceY(0);
        getPanelContainer().setOffsetItemY(0);
        getPanelContainer().setItemSpaceY(20);
        getPanelContainer().setItemSpaceX(12f);
        getPanelContainer().setOffsetItemX(4f);

        container.setRunCullingAlgorithm(true);
    }
}
