/*
 * Sugar mill item panel with a white background.
 */
package com.tornero.game.hud.inventory.sugarmill;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class SugarMillItemPanel extends Panel<SugarMillItem> {

	public SugarMillItemPanel(MyGdxGame game, Scene scene, List<SugarMillItem> sugarMillItems){
		super(game, scene, sugarMillItems, true);
		
		// At 100 items per row, up to 100 items fit on one row; items are 20 units apart
		// horizontally and 4 vertically, with 1 unit above the first.
		getPanelContainer().setItemsInRow(100);
		getPanelContainer().setFirstItemSpaceY(1f);
		getPanelContainer().setItemSpaceY(4f);
		getPanelContainer().setItemSpaceX(20f);
	}
	
	@Override
	public void initBackground(){
		addWhiteBackground();
	}
}
