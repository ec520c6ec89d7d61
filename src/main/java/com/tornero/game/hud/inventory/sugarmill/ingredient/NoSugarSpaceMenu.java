/*
 * Message dialog menu telling the player there is not enough inventory space, with a single OK
 * button. Pressing OK makes the sugar mill scene the only one shown and scrolls that scene's
 * inventory slot list to its right end.
 */
package com.tornero.game.hud.inventory.sugarmill.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.sugarmill.SugarMillScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class NoSugarSpaceMenu extends MessageMenu {

	public NoSugarSpaceMenu(MyGdxGame game, Scene scene) {
		super(game, scene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);
		addOkButton();
	}

	@Override
	public void okAction() {
		director.showOnly(SceneItem.HUD_SUGAR_MILL);
		((SugarMillScene)director.getScene(SceneItem.HUD_SUGAR_MILL)).getInventoryMenu().getInventorySlotList().getMenuItemPanel().scrollToRightEnd();
	}
}
