/*
 * Lays out neighbor buttons as a single non-scrolling column with no spacing and no culling. The
 * panel is emptied whenever it pauses, so its owner must refill it with addItems afterwards.
 */
package com.tornero.game.hud.score.neighbors;

import com.tornero.game.MyGdxGame;
import com.tornero.game.event.ObjectEventObserver;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.ArrayList;
import java.util.List;

public class NeighborsPanel extends Panel<NeighborProfileButton> implements ObjectEventObserver {

	public NeighborsPanel(MyGdxGame game, final Scene scene, List<NeighborProfileButton> itemList) {
		super(game, scene, itemList, false);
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
		// Clearing and then adding an empty list leaves the container with no buttons at all.
		getContainer().clearItems();
		getContainer().addItems(new ArrayList<NeighborProfileButton>());
	}

}
