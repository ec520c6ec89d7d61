/*
 * A settings sub-scene that shows the terms-of-use menu over a full-size background. The base
 * constructor supplies the standard HUD title, icon and atlas.
 */
package com.tornero.game.hud.settings.terms;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.Image;

public class TermsOfUseScene extends DefaultHudScene {
    private final Image background;

    public TermsOfUseScene(MyGdxGame game) {
        super(game, TextureAtlases.SETTINGS, "hud/settings/terms_of_use_icon.png", I18nLib.TERMS_OF_USE_TITLE);

        background = new Image(game, TextureAtlases.CREDITS, "hud/credits/credits.png", getWidth(), getHeight(), false);
        addActor(background);

        // Forcing z-index 0 after adding puts the background behind every actor already in the
        // scene, such as the title from the base class.
        background.setZIndex(0);

        TermsOfUseMenu menu = new TermsOfUseMenu(game, this);
        addActor(menu);

        // The title image moves down by 13% of its own height; for a 100-unit image, that is 13
        // units.
        sceneTitleLocation.image.setY(sceneTitleLocation.image.getY() - sceneTitleLocation.image.getHeight() * 0.13f);

    }
}
