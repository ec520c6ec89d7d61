/*
 * Shows the jam maker building as a HUD scene. It uses the building's picture and a localised
 * title, holds the jam maker inventory menu as a child, and shrinks the title image.
 */
package com.tornero.game.hud.inventory.jam;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class JamMakerScene extends DefaultHudScene {

    public JamMakerInventoryMenu inventoryMenu;

    public JamMakerScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/jam_maker.png", I18nLib.MARKET_ITEM_JAM_MAKER);
        // Assigns the field and adds the menu as a child actor in one step, so the getter returns
        // the instance that is on screen.
        addActor(inventoryMenu = new JamMakerInventoryMenu(game, this));

        // Shrinks the title image to 80% of its size on both axes.
        sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 0.8f, sceneTitleLocation.image.getHeight() * 0.8f);
    }

    public JamMakerInventoryMenu getInventoryMenu() {
        return inventoryMenu;
    }
    public void setInventoryMenu(JamMakerInventoryMenu inventoryMenu) {
        this.inventoryMenu = inventoryMenu;
    }
}
