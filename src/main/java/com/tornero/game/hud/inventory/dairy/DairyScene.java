/*
 * HUD scene for the dairy building, with the dairy icon and a localized title, holding the dairy
 * inventory menu as a child actor.
 */
package com.tornero.game.hud.inventory.dairy;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class DairyScene extends DefaultHudScene {

    public DairyInventoryMenu inventoryMenu;

    public DairyScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/dairy.png", I18nLib.MARKET_ITEM_DAIRY);

        inventoryMenu = new DairyInventoryMenu(game, this);
        addActor(inventoryMenu);

        // A factor of 1f leaves the title image at its current size; these lines change it only if
        // the factor is edited.
        sceneTitleLocation.image.setWidth(sceneTitleLocation.image.getWidth() * 1f);
        sceneTitleLocation.image.setHeight(sceneTitleLocation.image.getHeight() * 1f);
    }

    public DairyInventoryMenu getInventoryMenu() {
        return inventoryMenu;
    }

    public void setInventoryMenu(DairyInventoryMenu inventoryMenu) {
        this.inventoryMenu = inventoryMenu;
    }
}
