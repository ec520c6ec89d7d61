/*
 * Lays out settings items with up to 100 per row, no leading offset, 24 units between neighbors
 * and 2 between rows. As a result, any list of 100 items or fewer forms a single horizontal strip.
 */
package com.tornero.game.hud.settings;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class SettingsPanel extends Panel<LayerActor> {
	
	public SettingsPanel(MyGdxGame game, Scene scene, List<LayerActor> itemList) {
		super(game, scene, itemList, true);
		getPanelContainer().setItemsInRow(100);
		getPanelContainer().setFirstItemSpaceY(0);
		getPanelContainer().setFirstItemSpaceX(0);
		getPanelContainer().setItemSpaceY(2);
		getPanelContainer().setItemSpaceX(24);
	}

}
