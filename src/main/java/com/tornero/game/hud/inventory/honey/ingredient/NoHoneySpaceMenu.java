/*
 * A message shown when there is not enough inventory space, with a single OK button that leads
 * back to the honey extractor.
 */
package com.tornero.game.hud.inventory.honey.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.honey.HoneyExtractorScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class NoHoneySpaceMenu extends MessageMenu {

	public NoHoneySpaceMenu(MyGdxGame game, Scene scene) {
		super(game, scene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);
		addOkButton();
	}

    @Override
    public void okAction() {
        // Shows the extractor scene alone, then scrolls its inventory slot list to the right end.
        director.showOnly(SceneItem.HUD_HONEY_EXTRACTOR);
        // The cast only holds if HUD_HONEY_EXTRACTOR maps to a HoneyExtractorScene.
        HoneyExtractorScene honeyExtractorScene = (HoneyExtractorScene) director.getScene(SceneItem.HUD_HONEY_EXTRACTOR);
        honeyExtractorScene.honeyExtractorMenu.getInventorySlotList().getMenuItemPanel().scrollToRightEnd();
    }
}
