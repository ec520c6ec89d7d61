/*
 * The feed mill HUD scene that holds the AnimalFeedIngredientMenu. AnimalFeedItem finds this scene
 * through the director and sets the feed on its menu before showing it.
 */
package com.tornero.game.hud.inventory.feed.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class AnimalFeedIngredientScene extends DefaultHudScene {

   /**
    * Package-private; code outside the package uses the getter.
    */
   AnimalFeedIngredientMenu ingredientMenu;

    public AnimalFeedIngredientScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/feed_mill.png", I18nLib.MARKET_ITEM_FEED_MILL);

        // Built during construction, so getIngredientMenu returns the menu as soon as the scene
        // exists, unless the setter replaces it.
        addActor(ingredientMenu = new AnimalFeedIngredientMenu(game, this));
    }

    public AnimalFeedIngredientMenu getIngredientMenu() {
        return ingredientMenu;
    }

    public void setIngredientMenu(AnimalFeedIngredientMenu ingredientMenu) {
        this.ingredientMenu = ingredientMenu;
    }
}
