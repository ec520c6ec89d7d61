/*
 * Lays out the given LayerActor items in one column: one item per row, no vertical gap before or
 * between items, plus a fixed horizontal offset and spacing set on the panel's container.
 */
package com.tornero.game.hud.quest.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class QuestTaskItemPanel extends Panel<LayerActor> {

    public QuestTaskItemPanel(MyGdxGame game, Scene scene, List<LayerActor> layerActorList) {
        super(game, scene, layerActorList, false);
        getPanelContainer().setItemsInRow(1);
        getPanelContainer().setItemSpaceY(0);
        getPanelContainer().setFirstItemSpaceY(0);
        getPanelContainer().setOffsetItemX(3.5f);
        getPanelContainer().setItemSpaceX(20);
    }

}
