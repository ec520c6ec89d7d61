/*
 * Connects the cook inventory screen's two parts: a making menu as the inventory list and a
 * recipes menu that gets that list.
 */
package com.tornero.game.hud.inventory.cook;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.cook.inventory.MakingMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class CookInventoryMenu extends InventoryMenu<MakingMenu, RecipesMenu> {
    public CookInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public MakingMenu initInventoryList(MyGdxGame game, DefaultHudScene scene) {
        return new MakingMenu(game, scene);
    }

    @Override
    public RecipesMenu initMenu(MyGdxGame game, DefaultHudScene scene) {
        // The inherited inventorySlotList is passed in. RecipesMenu stores it as its cooking menu.
        return new RecipesMenu(game, scene, inventorySlotList);
    }
}
