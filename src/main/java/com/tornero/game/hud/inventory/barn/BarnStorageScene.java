/*
 * Hosts the BarnStorage menu in a HUD scene titled with the barn storage text, and picks the barn
 * picture according to whether the first barn customization is built.
 */
package com.tornero.game.hud.inventory.barn;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class BarnStorageScene extends DefaultHudScene {

private BarnStorage menu;
    public BarnStorageScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/barn.png", I18nLib.BARN_STORAGE_TITLE);
        menu = new BarnStorage(game, this);
        addActor(menu);
        updateImage(game);
    }

    /**
     * Uses barn_c.png when that customization is built and barn.png otherwise. This runs again on
     * every enter, so a customization built after the scene was created shows the next time it
     * opens.
     */
    private void updateImage(MyGdxGame game) {
        if (game.getBarnCustomization1Inventory().isBuild()) {
            initLocation(TextureAtlases.BUILDINGS.path, "hud/market/buildings/barn_c.png");
        } else {
            initLocation(TextureAtlases.BUILDINGS.path, "hud/market/buildings/barn.png");
        }
    }

    @Override
    public void enter() {
        super.enter();
        updateImage(game);
    }
}
