/*
 * Horizontal reward strip for the level-up menu: a panel of unlocked items laid out in a single
 * row, with its own stretched background and an overlay that is rebuilt on request.
 */
package com.tornero.game.hud.score.achievement;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class UnlockedItemsPanel extends Panel<UnlockedItem> {

	public UnlockedItemsPanel(MyGdxGame game, Scene scene, List<UnlockedItem> unlockedItems) {
		super(game, scene, unlockedItems, true);

		// Allowing 100 items per row keeps a level's rewards in one horizontal row, with 26
		// between items and 64 of padding before the first and after the last.
		getPanelContainer().setItemsInRow(100);
		
		getPanelContainer().setItemSpaceY(2);
		getPanelContainer().setFirstItemSpaceY(25);	
		
		getPanelContainer().setOffsetItemX(1);
		
		getPanelContainer().setItemSpaceX(26);
		container.setFirstItemSpaceX(64f);
		container.setLastItemOffsetX(64f);
		
	}

	@Override
	public void initBackground() {
		background = 
			new Image(
				game, 
				TextureAtlases.ACHIEVEMENTS.getPath(), 
				"hud/score/achievements/level_up_menu_panel.png", 
				getWidth(), 
				getHeight(),
				false
			);
		background.setBounds(getX(), getY(), getWidth(), getHeight());

		addActor(background);

		background.toBack();

	}
	
	@Override
	public void initOverlay() {

		// Dropping the previous overlay first means each enter leaves exactly one overlay. It is
		// aligned vertically with the item container rather than with the panel.
		if (overlayImage != null) {
			removeActor(overlayImage);
		}

		overlayImage = new Image(
				game,
				TextureAtlases.SOW.getPath(),
				"hud/sow/sowing_menu_overlay.png",
				getWidth(),
				getHeight(),
				false
		);

		overlayImage.setBounds(getX(), container.getY(), getWidth(), getHeight());
		addActor(overlayImage);
	}

}
