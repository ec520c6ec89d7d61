/*
 * The dialog shown when the maker's inventory has no room left. Pressing OK returns to the maker
 * scene and scrolls the product slots to their right end.
 */
package com.tornero.game.hud.inventory.ice_cream.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.ice_cream.IceCreamMakerScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class NoIceCreamMakerSpaceMenu extends MessageMenu {

	public NoIceCreamMakerSpaceMenu(MyGdxGame game, Scene scene) {
		super(game, scene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);
		addOkButton();
	}

	@Override
	public void okAction() {
		// The maker scene is shown first, then its slot list panel is scrolled to the right end,
		// where the filled slots can be seen.
		director.showOnly(SceneItem.HUD_ICE_CREAM_MAKER);
		((IceCreamMakerScene) director.getScene(SceneItem.HUD_ICE_CREAM_MAKER)).getInventoryMenu().getInventorySlotList().getMenuItemPanel().scrollToRightEnd();
	}
}
