/*
 * Message box that reports there is not enough inventory space, with a single OK button that leads
 * back to the windmill scene.
 */
package com.tornero.game.hud.inventory.windmill.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.windmill.WindmillScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class NoWindmillFlourSpaceMenu extends MessageMenu {

    public NoWindmillFlourSpaceMenu(MyGdxGame game, Scene parentScene) {
        super(game, parentScene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);
        addOkButton();
    }

    @Override
    public void okAction() {
        // The windmill scene is shown first, then its inventory slot panel is scrolled to the
        // right end. The cast needs the director to hold a WindmillScene under HUD_WINDMILL, or it
        // throws ClassCastException.
        director.showOnly(SceneItem.HUD_WINDMILL);
        ((WindmillScene) director.getScene(SceneItem.HUD_WINDMILL)).getWindmillMenu().getInventorySlotList().getMenuItemPanel().scrollToRightEnd();
    }
}
