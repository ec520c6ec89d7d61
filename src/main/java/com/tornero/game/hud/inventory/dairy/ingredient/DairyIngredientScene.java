/*
 * HUD scene for the dairy recipe screen. It hands the buildings atlas, the dairy image and the
 * dairy title key to the base scene, then creates one DairyIngredientMenu and adds it as a child
 * actor.
 */
package com.tornero.game.hud.inventory.dairy.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class DairyIngredientScene extends DefaultHudScene {

    DairyIngredientMenu ingredientMenu;

    public DairyIngredientScene(MyGdxGame game){
        super(game,
                TextureAtlases.BUILDINGS,
                "hud/market/buildings/dairy.png",
                I18nLib.MARKET_ITEM_DAIRY);
        ingredientMenu = new DairyIngredientMenu(game,this);
        addActor(ingredientMenu);

        // Multiplying by 1 leaves the title image at its current size.
        sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth()*1, sceneTitleLocation.image.getHeight()*1);
    }

    public DairyIngredientMenu getIngredientMenu() {
        return ingredientMenu;
    }

    /**
     * This only replaces the field: the menu added in the constructor stays on stage, and the new
     * one is not added as an actor.
     */
    public void setIngredientMenu(DairyIngredientMenu ingredientMenu) {
        this.ingredientMenu = ingredientMenu;
    }
}
