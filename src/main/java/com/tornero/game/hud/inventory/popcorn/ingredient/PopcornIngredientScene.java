/*
 * Hosts the popcorn ingredient menu on a HUD scene that shares the machine scene's title picture,
 * name and 70% title scaling.
 */
package com.tornero.game.hud.inventory.popcorn.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class PopcornIngredientScene extends DefaultHudScene {
    PopcornIngredientMenu ingredientMenu;

    public PopcornIngredientScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/popcorn_machine.png", I18nLib.MARKET_ITEM_POPCORN_MACHINE);
        // Built with this scene and attached as an actor; PopcornMachineItem reaches it through
        // getIngredientMenu.
        ingredientMenu = new PopcornIngredientMenu(game, this);
        addActor(ingredientMenu);

        // Shrinks the title image to 70% each way, as the machine scene does.
        sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 0.7f, sceneTitleLocation.image.getHeight() * 0.7f);
    }

    public PopcornIngredientMenu getIngredientMenu() {
        return ingredientMenu;
    }

    public void setIngredientMenu(PopcornIngredientMenu ingredientMenu) {
        // Only reassigns the field; the original menu stays attached to the scene.
        this.ingredientMenu = ingredientMenu;
    }
}
