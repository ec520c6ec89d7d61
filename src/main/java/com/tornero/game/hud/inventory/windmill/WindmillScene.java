/*
 * HUD scene for the windmill, titled with the windmill building picture and its localised name. It
 * owns the WindmillMenu built in its constructor, which other classes reach through
 * getWindmillMenu after looking the scene up via the director.
 */
package com.tornero.game.hud.inventory.windmill;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class WindmillScene extends DefaultHudScene {

    public WindmillMenu windmillMenu;

    public WindmillScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/windmill.png", I18nLib.MARKET_ITEM_WINDMILL);
        sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * .7f, sceneTitleLocation.image.getHeight() * .7f);
        addActor(windmillMenu = new WindmillMenu(game, this));
    }

    public WindmillMenu getWindmillMenu() {
        return windmillMenu;
    }

    public void setWindmillMenu(WindmillMenu windmillMenu) {
        this.windmillMenu = windmillMenu;
    }

}
