/*
 * Windmill form of InventoryMenu, typed on a windmill inventory list and a flour ingredient menu.
 * Its two factory overrides build those parts from a game and the hosting scene.
 */
package com.tornero.game.hud.inventory.windmill;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.windmill.ingredient.WindmillFlourIngredientMenu;
import com.tornero.game.hud.inventory.windmill.inventory.WindmillInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class WindmillMenu extends InventoryMenu<WindmillInventoryMenu, WindmillFlourIngredientMenu> {

    public WindmillMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
        showAllY = 0;
    }

    @Override
    public WindmillFlourIngredientMenu initMenu(MyGdxGame game, DefaultHudScene scene) {
        return new WindmillFlourIngredientMenu(game, scene);
    }

    @Override
    public WindmillInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene scene) {
        return new WindmillInventoryMenu(game, scene);
    }
}
