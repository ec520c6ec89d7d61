/*
 * Shows visitor profile buttons in one column with no spacing, with scrolling locked and container
 * culling off. Pausing empties the container, so the buttons are gone until new items are added.
 */
package com.tornero.game.hud.score;

import com.tornero.game.MyGdxGame;
import com.tornero.game.event.ObjectEventObserver;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.ArrayList;
import java.util.List;

public class VisitorOrderPanel extends Panel<VisitorProfileButton> implements ObjectEventObserver {

    public VisitorOrderPanel(MyGdxGame myGame, Scene scene, List<VisitorProfileButton> items) {
        super(myGame,scene, items,false);
        getPanelContainer().setItemsInRow(1);
        getPanelContainer().setItemSpaceX(0);
        getPanelContainer().setFirstItemSpaceY(0);
        getPanelContainer().setItemSpaceY(0);

        isScrollingLocked = true;

        getContainer().setRunCullingAlgorithm(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clearing and then adding an empty list leaves the container holding no buttons after a
        // pause.
        getContainer().clearItems();
        getContainer().addItems(new ArrayList<VisitorProfileButton>());

    }
}
