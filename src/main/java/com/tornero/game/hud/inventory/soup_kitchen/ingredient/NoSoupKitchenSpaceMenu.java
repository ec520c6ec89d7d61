/*
 * OK-only dialog for a lack of inventory space. Pressing OK returns to the soup kitchen screen
 * alone and scrolls its product slot panel to the right end.
 */
package com.tornero.game.hud.inventory.soup_kitchen.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.soup_kitchen.SoupKitchenScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class NoSoupKitchenSpaceMenu extends MessageMenu {
	
	public NoSoupKitchenSpaceMenu(MyGdxGame game, Scene scene) {
		super(game, scene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);
		addOkButton();
	}
	
	@Override
	public void okAction() {
		// The scene is shown first, and then its slot panel is scrolled so the end of the slot
		// list is in view.
		director.showOnly(SceneItem.HUD_SOUP_KITCHEN);
		((SoupKitchenScene)director.getScene(SceneItem.HUD_SOUP_KITCHEN)).getInventoryMenu().getInventorySlotList().getMenuItemPanel().scrollToRightEnd();
	}
}
