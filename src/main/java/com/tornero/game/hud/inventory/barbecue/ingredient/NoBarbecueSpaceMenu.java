/*
 * Message shown when inventory space runs out. Its OK button returns to the barbecue scene.
 */
package com.tornero.game.hud.inventory.barbecue.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.barbecue.BarbecueScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class NoBarbecueSpaceMenu extends MessageMenu{

	public NoBarbecueSpaceMenu(MyGdxGame game, Scene scene) {
		super(game, scene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);
		addOkButton();
	}

	@Override
	public void okAction() {
		// Shows only the barbecue scene, then scrolls its slot list to the right end.
		director.showOnly(SceneItem.HUD_BARBEQUE);
		((BarbecueScene)director.getScene(SceneItem.HUD_BARBEQUE)).getInventoryMenu().getInventorySlotList().getMenuItemPanel().scrollToRightEnd();
	}

}
