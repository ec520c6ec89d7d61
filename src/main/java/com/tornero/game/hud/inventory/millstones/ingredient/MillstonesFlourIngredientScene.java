/*
 * Separate HUD scene that hosts the millstones flour recipe menu under the same title image and
 * name as the millstones scene.
 */
package com.tornero.game.hud.inventory.millstones.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class MillstonesFlourIngredientScene extends DefaultHudScene {

    MillstonesFlourIngredientMenu ingredientMenu;

    public MillstonesFlourIngredientScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/millstones.png", I18nLib.MARKET_ITEM_MILLSTONES);

        // The menu is stored and added in one step, so getIngredientMenu returns the menu shown;
        // the setter later swaps only the field, not the actor.
        addActor(ingredientMenu = new MillstonesFlourIngredientMenu(game, this));
    }

    public MillstonesFlourIngredientMenu getIngredientMenu() {
        return ingredientMenu;
    }

    public void setIngredientMenu(MillstonesFlourIngredientMenu ingredientMenu) {
        this.ingredientMenu = ingredientMenu;
    }

}
