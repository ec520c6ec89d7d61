/*
 * HUD scene for the recipe ingredient menu, titled as the cooking menu. Its location picture is
 * the manor, or the customised manor once the first manor customisation is built. The picture is
 * chosen at construction and chosen again on each enter, so a customisation built in the meantime
 * shows up.
 */
package com.tornero.game.hud.inventory.cook.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.Image;

public class RecipeIngredientScene extends DefaultHudScene {

    RecipeIngredientMenu ingredientMenu;


    public RecipeIngredientScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/manor.png",
                I18nLib.COOKING_MENU_TITLE);
        // The menu receives this scene as its owner.
        addActor(ingredientMenu = new RecipeIngredientMenu(game, this));
        Image locationImage = sceneTitleLocation.image;
        // The title location image is shrunk to 88 percent, so a 100 by 50 image becomes 88 by 44.
        sceneTitleLocation.image.setSize(locationImage.getWidth() * 0.88f, locationImage.getHeight() * 0.88f);
        updateImage(game);
    }


    /**
     * The manor customisation inventory's build state picks between the plain and customised manor
     * pictures.
     */
    private void updateImage(MyGdxGame game) {
        if (game.getManorCustomization1Inventory().isBuild()) {
            initLocation(TextureAtlases.BUILDINGS.path, "hud/market/buildings/manor_c.png");
        } else {
            initLocation(TextureAtlases.BUILDINGS.path, "hud/market/buildings/manor.png");
        }
    }


    @Override
    public void enter() {
        super.enter();
        // The picture is refreshed after base entry handling, because the build state may have
        // changed since construction.
        updateImage(game);
    }

    public RecipeIngredientMenu getIngredientMenu() {
        return ingredientMenu;
    }

    public void setIngredientMenu(RecipeIngredientMenu ingredientMenu) {
        this.ingredientMenu = ingredientMenu;
    }

}
