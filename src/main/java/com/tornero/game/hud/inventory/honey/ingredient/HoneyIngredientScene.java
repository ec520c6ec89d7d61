/*
 * A HUD scene that hosts the honey ingredient menu under the same extractor icon and title as
 * HoneyExtractorScene, building the menu with itself as the owner.
 */
package com.tornero.game.hud.inventory.honey.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class HoneyIngredientScene extends DefaultHudScene {
    
	// MENU
    HoneyIngredientMenu ingredientMenu;

    public HoneyIngredientScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/honey_extractor.png", I18nLib.MARKET_ITEM_HONEY_EXTRACTOR);
        addActor(ingredientMenu = new HoneyIngredientMenu(game, this));
    }

    public HoneyIngredientMenu getIngredientMenu() {
        return ingredientMenu;
    }

    public void setIngredientMenu(HoneyIngredientMenu ingredientMenu) {
        this.ingredientMenu = ingredientMenu;
    }
}
