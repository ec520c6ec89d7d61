/*
 * Millstones inventory screen built on InventoryMenu. InventoryMenu uses the two factory methods
 * here to create its inventory slot list and its flour ingredient menu, both tied to the same game
 * and scene.
 */
package com.tornero.game.hud.inventory.millstones;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.millstones.ingredient.MillstonesFlourIngredientMenu;
import com.tornero.game.hud.inventory.millstones.inventory.MillstonesInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class MillstonesMenu extends InventoryMenu<MillstonesInventoryMenu, MillstonesFlourIngredientMenu> {

    public MillstonesMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
        // Set after super returns, so this value replaces whatever the parent constructor
        // assigned.
        showAllY = 0;
    }
    
    @Override
    public MillstonesFlourIngredientMenu initMenu(MyGdxGame game, DefaultHudScene scene) {
        return new MillstonesFlourIngredientMenu(game, scene);
    }
    
    @Override
    public MillstonesInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene scene) {
        return new MillstonesInventoryMenu(game, scene);
    }

}
