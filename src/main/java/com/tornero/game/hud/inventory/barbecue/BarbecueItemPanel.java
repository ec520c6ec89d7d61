/*
 * Item panel for the barbecue inventory with a white background and fixed spacing between items.
 */
package com.tornero.game.hud.inventory.barbecue;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class BarbecueItemPanel extends Panel<BarbecueItem> {

	public BarbecueItemPanel(MyGdxGame game, Scene scene, List<BarbecueItem> items) {
		super(game, scene, items, true);
		// Allows up to 100 items per row, with 20 between items across, 4 between rows and 1
		// before the first row.
		getPanelContainer().setItemsInRow(100);
		getPanelContainer().setFirstItemSpaceY(1);
		getPanelContainer().setItemSpaceY(4);
		getPanelContainer().setItemSpaceX(20);
	}

	@Override
	public void initBackground() {
		addWhiteBackground();
	}

}
