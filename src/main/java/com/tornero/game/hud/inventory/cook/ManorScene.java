/*
 * Builds the manor hud scene that hosts the cooking inventory menu. Its title picture reflects
 * whether the first manor customization has been built. The picture is chosen once in the
 * constructor and again on every enter(), so a build finished after construction shows the next
 * time the scene is entered.
 */
package com.tornero.game.hud.inventory.cook;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.Image;

public class ManorScene extends DefaultHudScene {
    public CookInventoryMenu cookInventoryMenu;

    public ManorScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/manor.png",
                I18nLib.COOKING_MENU_TITLE);

        // The menu is kept in a field for the getter and added as a child so it draws with the
        // scene.
        addActor(cookInventoryMenu = new CookInventoryMenu(game, this));

        // make it smaller
        Image image = sceneTitleLocation.image;
        // The title picture is scaled to 88 percent. For example, 200 by 100 becomes 176 by 88.
        sceneTitleLocation.image
                .setSize(image.getWidth() * 0.88f, image.getHeight() * 0.88f);

        updateImage(game);
    }

    private void updateImage(MyGdxGame game) {
        // A built customization switches to the customized manor picture. Otherwise the plain one
        // passed to super is used again.
        if (game.getManorCustomization1Inventory().isBuild()) {
            initLocation(TextureAtlases.BUILDINGS.path, "hud/market/buildings/manor_c.png");
        } else {
            initLocation(TextureAtlases.BUILDINGS.path, "hud/market/buildings/manor.png");
        }
    }

    @Override
    public void enter() {
        super.enter();

        // This runs after super.enter() and replaces any location picture the base class set up.
        updateImage(game);
    }

    public CookInventoryMenu getCookInventoryMenu() {
        return cookInventoryMenu;
    }

    public void setCookInventoryMenu(CookInventoryMenu cookInventoryMenu) {
        this.cookInventoryMenu = cookInventoryMenu;
    }
}
