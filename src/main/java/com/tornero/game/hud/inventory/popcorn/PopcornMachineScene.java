/*
 * Hosts the popcorn machine inventory menu on a HUD scene titled with the popcorn machine picture
 * and name, and shrinks the title image.
 */
package com.tornero.game.hud.inventory.popcorn;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class PopcornMachineScene extends DefaultHudScene {
    public PopcornMachineInventoryMenu inventoryMenu;

    public PopcornMachineScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/popcorn_machine.png", I18nLib.MARKET_ITEM_POPCORN_MACHINE);
        // The menu is built with this scene and attached as an actor, so it draws as part of the
        // scene.
        this.inventoryMenu = new PopcornMachineInventoryMenu(game, this);
        addActor(this.inventoryMenu);

        // Shrinks the title image to 70% each way, e.g. 200 by 100 becomes 140 by 70.
        sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 0.7f, sceneTitleLocation.image.getHeight() * 0.7f);
    }

    public PopcornMachineInventoryMenu getInventoryMenu() {
        return inventoryMenu;
    }

    public void setInventoryMenu(PopcornMachineInventoryMenu inventoryMenu) {
        // Only reassigns the field; the menu added in the constructor stays attached and the new
        // one is not added as an actor.
        this.inventoryMenu = inventoryMenu;
    }
}
