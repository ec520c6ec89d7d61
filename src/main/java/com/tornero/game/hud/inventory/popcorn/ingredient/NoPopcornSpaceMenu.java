/*
 * Tells the player there is not enough inventory space and, on OK, returns to the popcorn machine
 * scene scrolled to the end of its slot list.
 */
package com.tornero.game.hud.inventory.popcorn.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.popcorn.PopcornMachineScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class NoPopcornSpaceMenu extends MessageMenu {
    public NoPopcornSpaceMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);
        // A single OK button, so okAction is the only way out of this message.
        addOkButton();
    }

    @Override
    public void okAction() {
        // The machine scene is shown first, then its slot list panel is scrolled fully right,
        // presumably toward where new inventory space would appear.
        director.showOnly(SceneItem.HUD_POPCORN_MACHINE);
        PopcornMachineScene scene = (PopcornMachineScene) director.getScene(SceneItem.HUD_POPCORN_MACHINE);
        scene.getInventoryMenu().getInventorySlotList().getMenuItemPanel().scrollToRightEnd();
    }
}
