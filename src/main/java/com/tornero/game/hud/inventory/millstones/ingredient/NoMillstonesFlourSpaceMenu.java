/*
 * Message shown when there is not enough inventory space for millstones flour; its only button is
 * OK.
 */
package com.tornero.game.hud.inventory.millstones.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.millstones.MillstonesScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class NoMillstonesFlourSpaceMenu extends MessageMenu {

    public NoMillstonesFlourSpaceMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);
        this.addOkButton();
    }

    @Override
    public void okAction() {
        // OK returns to the millstones scene alone and scrolls its inventory slot list to the
        // right end.
        director.showOnly(SceneItem.HUD_MILLSTONES);
        ((MillstonesScene) director.getScene(SceneItem.HUD_MILLSTONES)).millstonesMenu.getInventorySlotList().getMenuItemPanel().scrollToRightEnd();
    }
}
