/*
 * Sets up a single-column list panel of quest rows with no vertical gaps and a white background.
 */
package com.tornero.game.hud.quest;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class QuestItemPanel extends Panel<QuestItemButton> {

    public QuestItemPanel(MyGdxGame game, Scene parentScene,
                          List<QuestItemButton> itemButtons) {
        super(game, parentScene, itemButtons, false);

        // One item per row turns the panel into a vertical list, and zero Y spacing stacks the
        // 100-high rows edge to edge.
        getPanelContainer().setItemsInRow(1);
        getPanelContainer().setItemSpaceY(0f);
        getPanelContainer().setFirstItemSpaceY(0f);
        getPanelContainer().setOffsetItemX(3.5f);
        getPanelContainer().setItemSpaceX(20f);
    }

    @Override
    public void initBackground() {
        addWhiteBackground();
    }
}
