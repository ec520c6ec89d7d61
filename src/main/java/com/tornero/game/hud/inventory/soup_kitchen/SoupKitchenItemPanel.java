/*
 * White-backed panel whose container lays out soup recipe cards with fixed spacing.
 */
package com.tornero.game.hud.inventory.soup_kitchen;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class SoupKitchenItemPanel extends Panel<SoupKitchenItem> {

	public SoupKitchenItemPanel(MyGdxGame game, Scene scene, List<SoupKitchenItem> list) {
		super(game, scene, list, true);
		// Allowing up to 100 cards per row puts the recipes in a single row.
		getPanelContainer().setItemsInRow(100);
		getPanelContainer().setFirstItemSpaceY(1.0f);
		getPanelContainer().setItemSpaceY(4.0f);
		getPanelContainer().setItemSpaceX(20);
	}

	@Override
	public void initBackground() {
		addWhiteBackground();
	}
}
