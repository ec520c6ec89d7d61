/*
 * Sets up the generic panel as a fixed single-column list for the derby stand's purchase buttons,
 * with scrolling locked, and replaces its background with a white image sized to the panel when
 * initBackground runs.
 */
package com.tornero.game.hud.derby;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class DerbyStandModePanel extends Panel<LayerActor> {

	public DerbyStandModePanel(MyGdxGame game, Scene scene, List<LayerActor> contentActors) {
		super(game, scene, contentActors, false);

		getPanelContainer().setItemsInRow(1);
		getPanelContainer().setItemSpaceY(10);
		getPanelContainer().setFirstItemSpaceY(0.8f);
		getPanelContainer().setOffsetItemX(1.5f);
		getPanelContainer().setItemSpaceX(20);
		isScrollingLocked = true;
	}

	@Override
	public void initBackground(){
		// Uses getWidth and getHeight at call time, so the image matches whatever size the panel
		// has then.
		setBackground(new Image(game, TextureAtlases.MENU, "hud/market/menu/white_bg.png", getWidth(), getHeight(), false));
		addActor(getBackground());
	}

}
