/*
 * Panel that lays the help rows out one per row, with 20 units of vertical space between rows and
 * no first-row or vertical offset. It uses a horizontal spacing of 12 and an x offset of 4, and
 * culling is switched on for its container.
 */
package com.tornero.game.hud.settings.help;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class HelpMenuPanel extends Panel<LayerActor> {

	public HelpMenuPanel(MyGdxGame game, Scene scene, List<LayerActor> items) {
		super(game, scene, items, false);
		this.getPanelContainer().setItemsInRow(1);
		this.getPanelContainer().setFirstItemSpaceY(0f);
		this.getPanelContainer().setOffsetItemY(0f);
		this.getPanelContainer().setItemSpaceY(20f);
		this.getPanelContainer().setItemSpaceX(12f);
		this.getPanelContainer().setOffsetItemX(4f);
		this.container.setRunCullingAlgorithm(true);
	}
	
}
