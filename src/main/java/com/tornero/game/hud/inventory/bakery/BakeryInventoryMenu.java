/*
 * Bakery form of the generic inventory menu, supplying the two parts the base class builds: a
 * BakeryMenu of produced items and a BakeryProductInventoryMenu list.
 */
package com.tornero.game.hud.inventory.bakery;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.bakery.inventory.BakeryProductInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class BakeryInventoryMenu extends InventoryMenu<BakeryProductInventoryMenu, BakeryMenu> {


    public BakeryInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public BakeryMenu initMenu(MyGdxGame game, DefaultHudScene scene) {
        // Hands the inherited inventorySlotList to BakeryMenu, which keeps it as its inventory
        // list menu.
        return new BakeryMenu(game, scene, inventorySlotList);
    }

    @Override
    public BakeryProductInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene scene) {
        // Creates the product inventory list for this scene.
        return new BakeryProductInventoryMenu(game, scene);
    }
}
