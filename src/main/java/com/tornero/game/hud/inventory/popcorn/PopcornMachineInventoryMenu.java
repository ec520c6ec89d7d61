/*
 * Pairs the popcorn recipe menu with the popcorn inventory list inside the shared inventory menu
 * layout, through two factory overrides.
 */
package com.tornero.game.hud.inventory.popcorn;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.popcorn.inventory.PopcornInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class PopcornMachineInventoryMenu extends InventoryMenu<PopcornInventoryMenu, PopcornMachineMenu> {

    public PopcornMachineInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public PopcornMachineMenu initMenu(MyGdxGame game, DefaultHudScene scene) {
        return new PopcornMachineMenu(game, scene, inventorySlotList);
    }

    @Override
    public PopcornInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene scene) {
        return new PopcornInventoryMenu(game, scene);
    }
}
