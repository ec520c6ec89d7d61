/*
 * HUD scene for the bakery ingredient screen: it uses the bakery building image and localised
 * title, and hosts one BakeryIngredientMenu.
 */
package com.tornero.game.hud.inventory.bakery.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class BakeryIngredientScene extends DefaultHudScene {

    BakeryIngredientMenu ingredientMenu;

    public BakeryIngredientScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/bakery.png", I18nLib.MARKET_ITEM_BAKERY);
        // The menu is built with this scene as its owner and is both attached as an actor and kept
        // in the field.
        addActor(ingredientMenu = new BakeryIngredientMenu(game, this));

        sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 1f, sceneTitleLocation.image.getHeight() * 1);
    }

    public BakeryIngredientMenu getIngredientMenu() {
        return ingredientMenu;
    }

    public void setIngredientMenu(BakeryIngredientMenu ingredientsScreen) {
        // Replaces the field only; the actor attached in the constructor stays on the stage.
        this.ingredientMenu = ingredientsScreen;
    }
}
