/*
 * HUD scene for the millstones building. It builds its title from the buildings atlas image and
 * the localized name, then adds a MillstonesMenu that other screens reach through
 * getMillstonesMenu.
 */
package com.tornero.game.hud.inventory.millstones;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class MillstonesScene extends DefaultHudScene {

    public MillstonesMenu millstonesMenu;

    public MillstonesScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/millstones.png", I18nLib.MARKET_ITEM_MILLSTONES);
        // Shrinks the title image to 80% of its size, e.g. 100 by 50 becomes 80 by 40.
        sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * .8f, sceneTitleLocation.image.getHeight() * .8f);

        addActor(millstonesMenu = new MillstonesMenu(game, this));
    }

    public MillstonesMenu getMillstonesMenu() {
        return millstonesMenu;
    }

    /**
     * Replaces only the reference; the menu already added as an actor stays on the scene.
     */
    public void setMillstonesMenu(MillstonesMenu millstonesMenu) {
        this.millstonesMenu = millstonesMenu;
    }

}
