/*
 * White-backed panel that lays out carpentry items with up to 100 per row, 20 units apart
 * horizontally and 4 vertically.
 */
package com.tornero.game.hud.inventory.carpentry;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class CarpentryItemPanel extends Panel<CarpentryItem> {

	public CarpentryItemPanel(MyGdxGame game, Scene scene, List<CarpentryItem> list) {
		super(game, scene, list, true);
 
		// With 100 allowed per row, any list of 100 items or fewer stays on a single row.
		this.getPanelContainer().setItemsInRow(100);
		
	    this.getPanelContainer().setFirstItemSpaceY(1.0f);
	    this.getPanelContainer().setItemSpaceY(4.0f);
		this.getPanelContainer().setItemSpaceX(20.0f);
	}

	@Override
	public void initBackground() {
		this.addWhiteBackground();
	}
	
}
