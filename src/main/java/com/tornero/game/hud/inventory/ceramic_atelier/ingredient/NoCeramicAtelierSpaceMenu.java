/*
 * Message box telling the player there is not enough inventory space. Its OK button returns to the
 * atelier scene and scrolls that scene's inventory slot panel to its right end.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.ceramic_atelier.CeramicAtelierScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class NoCeramicAtelierSpaceMenu extends MessageMenu {

	public NoCeramicAtelierSpaceMenu(MyGdxGame game, Scene scene) {
		super(game, scene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);
		
		addOkButton();
	}

	@Override
	public void okAction() {
		// The atelier scene is shown first, and the scroll follows the scene switch.
		director.showOnly(SceneItem.HUD_CERAMIC_ATELIER);
		((CeramicAtelierScene) director.getScene(SceneItem.HUD_CERAMIC_ATELIER)).getInventoryMenu().getInventorySlotList().getMenuItemPanel().scrollToRightEnd();
	}
	
}
