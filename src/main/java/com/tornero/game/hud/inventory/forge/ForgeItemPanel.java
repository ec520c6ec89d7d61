/*
 * A panel that lays out forge items with fixed spacing over a white background.
 */
package com.tornero.game.hud.inventory.forge;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class ForgeItemPanel extends Panel<ForgeItem> {

	public ForgeItemPanel(MyGdxGame game, Scene parent, List<ForgeItem> allPanelItems) {
		super(game, parent, allPanelItems, true);

		// With 100 items allowed per row, any list of fewer than 100 items fits in a single row.
		getPanelContainer().setItemsInRow(100);
		getPanelContainer().setFirstItemSpaceY(1f);
		getPanelContainer().setItemSpaceY(4f);
		getPanelContainer().setItemSpaceX(20f);
	}

	@Override
	public void initBackground() {
		addWhiteBackground();
	}
}
