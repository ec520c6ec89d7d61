/*
 * The honey extractor's inventory screen, pairing a honey inventory list with a honey ingredient
 * menu. The two overrides below supply the honey versions of each half, both built for the given
 * scene.
 */
package com.tornero.game.hud.inventory.honey;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.honey.ingredient.HoneyIngredientMenu;
import com.tornero.game.hud.inventory.honey.inventory.HoneyInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class HoneyExtractorMenu extends InventoryMenu<HoneyInventoryMenu, HoneyIngredientMenu> {

    public HoneyExtractorMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
        // Set after super(), so it replaces whatever showAllY the base constructor left.
        showAllY = 0;
    }

    @Override
    public HoneyIngredientMenu initMenu(MyGdxGame game, DefaultHudScene scene) {
        return new HoneyIngredientMenu(game, scene);
    }

    @Override
    public HoneyInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene scene) {
        return new HoneyInventoryMenu(game, scene);
    }
}
