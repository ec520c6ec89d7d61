/*
 * Message box for a shortage of inventory space, showing the not-enough-space title and text with
 * a single OK button.
 */
package com.tornero.game.hud.inventory.carpentry.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.carpentry.CarpentryScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class NoCarpentrySpaceMenu extends MessageMenu {

	public NoCarpentrySpaceMenu(MyGdxGame game, Scene scene) {
		super(game, scene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);

		addOkButton();
	}

	@Override
	public void okAction() {
		// OK brings back the carpentry scene alone, then scrolls its inventory slot list to the
		// right end.
		director.showOnly(SceneItem.HUD_CARPENTRY);
		((CarpentryScene) director.getScene(SceneItem.HUD_CARPENTRY)).getInventoryMenu().getInventorySlotList()
				.getMenuItemPanel().scrollToRightEnd();
	}

}
