/*
 * Wires the feed inventory screen. The generic inventory menu asks this subclass for its two
 * parts, the feed inventory slot list and the animal feed menu, and the menu is handed that slot
 * list.
 */
package com.tornero.game.hud.inventory.feed;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.feed.inventory.FeedInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class AnimalFeedInventoryMenu extends InventoryMenu <FeedInventoryMenu, AnimalFeedMenu>{

    public AnimalFeedInventoryMenu(MyGdxGame game, DefaultHudScene scene){
        super(game , scene);
    }

    @Override
    public AnimalFeedMenu initMenu(MyGdxGame game, DefaultHudScene scene){
            // Reads the inherited inventorySlotList, so the list from initInventoryList must
            // already be set here or the menu receives null.
            return new AnimalFeedMenu(game, scene, inventorySlotList);
    }

    @Override
    public FeedInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene scene){
        return new FeedInventoryMenu(game,  scene);
    }
}
