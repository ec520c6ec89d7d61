/*
 * A panel of AnimalFeedItem tiles on a white background, with the row size and spacing set on its
 * container.
 */
package com.tornero.game.hud.inventory.feed;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class AnimalFeedItemPanel extends Panel <AnimalFeedItem> {
    public AnimalFeedItemPanel(MyGdxGame game, Scene scene, List<AnimalFeedItem> items){
        super(game, scene, items, true);

        // With 100 items per row, all feed tiles fall in a single row unless there are more than
        // 100.
        getPanelContainer().setItemsInRow(100);
        getPanelContainer().setFirstItemSpaceY(1);
        getPanelContainer().setItemSpaceY(4);
        getPanelContainer().setItemSpaceX(20);
    }

    @Override
    public void initBackground(){
        addWhiteBackground();
    }
}
