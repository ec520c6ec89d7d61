/*
 * A HUD scene that builds a full-size background and adds a MagicHatMenu on top of it, passing
 * itself as the menu's scene.
 */
package com.tornero.game.hud.score.magic;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.Image;

public class MagicHatScene extends DefaultHudScene {

    private MagicHatMenu menu;
    private Image background;

    public MagicHatScene(final MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/lucky_wheel.png", I18nLib.MARKET_ITEM_LUCKY_WHEEL);

        background = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/magic_bg.png",
                getWidth(), getWidth(), false);
        // The background is stretched to the scene's size and added before the menu, so it is
        // drawn behind it.
        background.setBounds(0, 0, getWidth(), getHeight());
        addActor(background);

        menu = new MagicHatMenu(game, this);
        addActor(menu);


    }

    public MagicHatMenu getMenu() {
        return menu;
    }

    public void setMenu(MagicHatMenu menu) {
        this.menu = menu;
    }
}
