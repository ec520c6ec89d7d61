/*
 * Builds the forge's ingredient HUD scene, which shows the forge image and title and holds one
 * ForgeIngredientMenu as its actor.
 */
package com.tornero.game.hud.inventory.forge.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class ForgeIngredientScene extends DefaultHudScene {
    ForgeIngredientMenu ingredientMenu;

    public ForgeIngredientScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/forge.png", I18nLib.MARKET_ITEM_FORGE);
        ingredientMenu = new ForgeIngredientMenu(game, this);
        addActor(ingredientMenu);

        // Shrinks the title image to 70% in each dimension, so 200×100 becomes 140×70.
        sceneTitleLocation.image.setSize(0.7f * sceneTitleLocation.image.getWidth(), 0.7f * sceneTitleLocation.image.getHeight());
    }

    public ForgeIngredientMenu getIngredientMenu() {
        return ingredientMenu;
    }

    public void setIngredientMenu(ForgeIngredientMenu ingredientMenu) {
        this.ingredientMenu = ingredientMenu;
    }
}
