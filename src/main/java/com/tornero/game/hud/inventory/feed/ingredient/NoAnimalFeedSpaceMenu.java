/*
 * A dialog whose title and message say there is not enough inventory space, with a single OK
 * button. OK returns to the feed scene and scrolls its inventory slot panel to the right end.
 */
package com.tornero.game.hud.inventory.feed.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.feed.AnimalFeedScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class NoAnimalFeedSpaceMenu extends MessageMenu {

    public NoAnimalFeedSpaceMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_TITLE, I18nLib.NOT_ENOUGH_INVENTORY_SPACE_MESSAGE);
        addOkButton();
    }

    @Override
    public void okAction(){
        // The feed scene is shown first, then its slot panel is found through the director and
        // scrolled to its right end.
        director.showOnly(SceneItem.HUD_ANIMAL_FEED);
       ((AnimalFeedScene) director.getScene(SceneItem.HUD_ANIMAL_FEED)).getAnimalFeedInventoryMenu()
                .getInventorySlotList().getMenuItemPanel().scrollToRightEnd();
    }
}
