/*
 * Builds the silo HUD scene around a SiloStorage menu and a title picture of the silo building. On
 * every enter the picture becomes the customised silo art if the first silo customisation has been
 * built, and the plain art otherwise. In both cases the picture is then shrunk to 77% and moved
 * down by 2% of its new height.
 */
package com.tornero.game.hud.inventory.silo;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class SiloStorageScene extends DefaultHudScene {

    //Variables

    private SiloStorage menu;

    //Constructor
    public SiloStorageScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/silo.png",
                I18nLib.SILO_STORAGE_TITLE);

        // Created after the base constructor, so the title location the meters read for their y
        // position already exists.
        menu = new SiloStorage(game, this);
        addActor(menu);

        // Same scaling as in updateImage, applied to the picture the base constructor set up.
        sceneTitleLocation.image.setSize(
                sceneTitleLocation.image.getWidth() * 0.77f,
                sceneTitleLocation.image.getHeight() * 0.77f);
        sceneTitleLocation.image.setY(sceneTitleLocation.image.getY()
                - sceneTitleLocation.image.getHeight() * 0.02f);

        updateImage(game);
    }

    //Functions

    private void updateImage(MyGdxGame game) {
        if (game.getSiloCustomization1Inventory().isBuild()) {
            initLocation(TextureAtlases.BUILDINGS.path, "hud/market/buildings/silo_c.png");
        } else {
            initLocation(TextureAtlases.BUILDINGS.path, "hud/market/buildings/silo.png");
        }

        sceneTitleLocation.image.setSize(
                sceneTitleLocation.image.getWidth() * 0.77f,
                sceneTitleLocation.image.getHeight() * 0.77f);
        sceneTitleLocation.image.setY(sceneTitleLocation.image.getY()
                - sceneTitleLocation.image.getHeight() * 0.02f);
    }

    //Lifecycle
    @Override
    public void enter() {
        super.enter();

        updateImage(game);
    }
}
