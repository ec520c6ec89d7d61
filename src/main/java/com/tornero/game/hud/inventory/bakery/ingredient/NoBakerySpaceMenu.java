/*
 * Message box with an OK button for the "not enough inventory space" case. Confirming it switches
 * to the bakery scene and scrolls its inventory slots to the far right.
 */
package com.tornero.game.hud.inventory.bakery.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.bakery.BakeryScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class NoBakerySpaceMenu extends MessageMenu{

    public NoBakerySpaceMenu(MyGdxGame game, Scene scene) {
        // Title and body come from the shared inventory-space localisation keys, and the OK button
        // is added right away so okAction can be reached.
        super(game, scene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);
        addOkButton();
    }
    
    @Override
    public void okAction() {
        //goto bakery
        director.showOnly(SceneItem.HUD_BAKERY);
        //scroll the inventory slots to the right end
        ((BakeryScene) director.getScene(SceneItem.HUD_BAKERY)).getInventoryMenu().getInventorySlotList().getMenuItemPanel().scrollToRightEnd();
    }
}
