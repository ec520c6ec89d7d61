/*
 * Message dialog with a single OK button, shown when there is not enough inventory space.
 */
package com.tornero.game.hud.inventory.forge.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.forge.ForgeScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class NoForgeSpaceMenu extends MessageMenu {
    public NoForgeSpaceMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);
        addOkButton();
    }

    @Override
    public void okAction() {
        // OK leaves only the forge scene visible, then scrolls that scene's inventory slot list to
        // its right end.
        director.showOnly(SceneItem.HUD_FORGE);
        ForgeScene forgeScene = (ForgeScene) director.getScene(SceneItem.HUD_FORGE);
        forgeScene.getInventoryMenu().getInventorySlotList().getMenuItemPanel().scrollToRightEnd();
    }
}
