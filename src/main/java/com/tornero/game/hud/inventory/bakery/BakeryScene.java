/*
 * HUD scene for the bakery with its building picture and localised title, holding a
 * BakeryInventoryMenu that is created and added as an actor at construction.
 */
package com.tornero.game.hud.inventory.bakery;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class BakeryScene extends DefaultHudScene {

    /**
     * setInventoryMenu only swaps this reference; the menu added in the constructor stays on the
     * scene.
     */
    public BakeryInventoryMenu inventoryMenu;

    public BakeryScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/bakery.png", I18nLib.MARKET_ITEM_BAKERY);

        // BakeryScene.this passes this scene as the parent scene for layout.
        inventoryMenu = new BakeryInventoryMenu(game, BakeryScene.this);
        addActor(inventoryMenu);

        sceneTitleLocation.image.setWidth(sceneTitleLocation.image.getWidth() * 1.00f);
        sceneTitleLocation.image.setHeight(sceneTitleLocation.image.getHeight() * 1.00f);
    }

    public BakeryInventoryMenu getInventoryMenu() {
        return inventoryMenu;
    }

    public void setInventoryMenu(BakeryInventoryMenu inventoryMenu) {
        this.inventoryMenu = inventoryMenu;
    }
}
