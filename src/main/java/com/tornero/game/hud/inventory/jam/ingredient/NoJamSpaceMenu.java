/*
 * A message menu telling the player there is not enough inventory space. Its single OK button
 * returns to the jam maker scene.
 */
package com.tornero.game.hud.inventory.jam.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.jam.JamMakerScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class NoJamSpaceMenu extends MessageMenu {

	public NoJamSpaceMenu(MyGdxGame game, Scene scene) {
		super(game, scene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, 
				I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);
		addOkButton();
	}
	
	/**
	 * The cast assumes the HUD_JAM_MAKER scene is a JamMakerScene. The scene is shown before its
	 * slot panel is scrolled, so the scroll acts on the visible scene.
	 */
	@Override
	public void okAction() {
		// BACK TO THE JAM_MAKER, SCROLLED TO THE END OF THE INVENTORY SLOTS
		director.showOnly(SceneItem.HUD_JAM_MAKER);
		((JamMakerScene)director.getScene(SceneItem.HUD_JAM_MAKER))
					.getInventoryMenu().getInventorySlotList().getMenuItemPanel().scrollToRightEnd();
	}

}
