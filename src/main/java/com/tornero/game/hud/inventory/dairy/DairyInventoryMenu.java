/*
 * Wires up the dairy building's inventory screen: the base InventoryMenu asks this class for a
 * dairy product list and a dairy tabbed menu.
 */
package com.tornero.game.hud.inventory.dairy;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.dairy.inventory.DairyProductInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class DairyInventoryMenu extends InventoryMenu<DairyProductInventoryMenu, DairyMenu> {

    public DairyInventoryMenu(MyGdxGame game, DefaultHudScene defaultHudScene) {
        super(game, defaultHudScene);
    }

    @Override
    public DairyMenu initMenu(MyGdxGame game, DefaultHudScene defaultHudScene) {
        // Passes whatever inventorySlotList holds at the time of the call, so the product list has
        // to be built before the menu for DairyMenu to receive it.
        return new DairyMenu(game, defaultHudScene, inventorySlotList);
    }

    @Override
    public DairyProductInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene defaultHudScene) {
        return new DairyProductInventoryMenu(game, defaultHudScene);
    }
}
