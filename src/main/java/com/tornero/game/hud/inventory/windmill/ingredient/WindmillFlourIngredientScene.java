/*
 * HUD scene that wraps the flour ingredient menu under the same windmill picture and title as
 * WindmillScene. It builds one menu in its constructor and adds it as an actor. The setter swaps
 * only the field and leaves the added actor in place.
 */
package com.tornero.game.hud.inventory.windmill.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class WindmillFlourIngredientScene extends DefaultHudScene {

    WindmillFlourIngredientMenu ingredientMenu;

    public WindmillFlourIngredientScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/windmill.png", I18nLib.MARKET_ITEM_WINDMILL);
        addActor(ingredientMenu = new WindmillFlourIngredientMenu(game, this));
    }

    public WindmillFlourIngredientMenu getIngredientMenu() {
        return ingredientMenu;
    }

    public void setIngredientMenu(WindmillFlourIngredientMenu ingredientMenu) {
        this.ingredientMenu = ingredientMenu;
    }
}
