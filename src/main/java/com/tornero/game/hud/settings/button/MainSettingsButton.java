/*
 * Base class for the settings-menu text buttons. Both constructors use the same menu atlas region,
 * with a label from an I18nLib id or a plain string.
 */
package com.tornero.game.hud.settings.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.widgets.TextButton;

public class MainSettingsButton extends TextButton {


    public MainSettingsButton(MyGdxGame game, I18nLib nameId) {
        super(game, TextureAtlases.MENU.getPath(), "hud/market/menu/ok_cancel_button.png", nameId);
    }


    public MainSettingsButton(MyGdxGame game, String name) {
        super(game, TextureAtlases.MENU.getPath(), "hud/market/menu/ok_cancel_button.png", name);
    }




    @Override
    public void initImage(MyGdxGame game, String atlas, String imageRegion) {
        // Sizing comes first so the base initImage already sees 200 by 140; localizationChanged
        // runs last, after the image exists.
        setDefaultSize();
        super.initImage(game, atlas, imageRegion);
        localizationChanged();
    }


    public void setDefaultSize() {
        setSize(200, 140);
    }

}
