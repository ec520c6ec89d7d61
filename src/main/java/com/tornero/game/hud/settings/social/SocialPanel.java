/*
 * A panel that lays social buttons out three per row; unlike the level and terms panels, it passes
 * true as the base constructor's flag.
 */
package com.tornero.game.hud.settings.social;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class SocialPanel extends Panel<LayerActor> {
    public SocialPanel(MyGdxGame game, Scene parent, List<LayerActor> items) {
        super(game, parent, items, true);
        getPanelContainer().setItemsInRow(3);
    }
}
