package com.tornero.game.hud.inventory.juice.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.juice.JuicePressScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

/**
 * Message shown when the juice press inventory has no room. OK returns to the juice press.
 */
public class NoJuiceSpaceMenu extends MessageMenu {

	public NoJuiceSpaceMenu(MyGdxGame game, Scene scene) {
		super(game, scene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);
		addOkButton();
	}

	@Override
	public void okAction() {
		// The press scene is shown first, so the list is on screen when it scrolls.
		director.showOnly(SceneItem.HUD_JUICE_PRESS);
		
		//scroll the panel to the far right, so that the user can see what new item was added.
		JuicePressScene inventoryScene = (JuicePressScene) director.getScene(SceneItem.HUD_JUICE_PRESS);
		// The cast assumes HUD_JUICE_PRESS is registered as a JuicePressScene.
		inventoryScene.getInventoryMenu().
			getInventorySlotList().getMenuItemPanel().scrollToRightEnd();
	}

}
