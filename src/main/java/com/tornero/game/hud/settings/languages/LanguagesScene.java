/*
 * A HUD scene that shows the languages menu over a full-size background image. The background is
 * added first, so it is drawn beneath the menu. The menu is public so the language buttons can
 * reach it through the director.
 */
package com.tornero.game.hud.settings.languages;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.HudScene;
import com.tornero.game.scene.widgets.Image;

public class LanguagesScene extends HudScene {

    private final Image background;
    public LanguagesMenu languagesMenu;

    public LanguagesScene(MyGdxGame game) {
        super(game);

        background = new Image(game,TextureAtlases.CREDITS, "hud/credits/credits.png",getWidth(), getHeight(), false);
        addActor(background);

        languagesMenu = new LanguagesMenu(game, this);
        addActor(languagesMenu);

    }

}
