/*
 * Market item panel with a white background that lays out items three per row, with 56 units of
 * horizontal and vertical spacing between them.
 */
package com.tornero.game.hud.menu.market;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class MenuItemPanel extends Panel<MarketItem> {

	public MenuItemPanel(MyGdxGame inputGame, Scene scene, List<MarketItem> items) {
		super(inputGame, scene, items, false);
		
		getPanelContainer().setItemsInRow(3);
		getPanelContainer().setItemSpaceY(56);
		getPanelContainer().setItemSpaceX(56);

	}

	@Override
	public void initBackground() {
		
		this.addWhiteBackground();
	}	
}
