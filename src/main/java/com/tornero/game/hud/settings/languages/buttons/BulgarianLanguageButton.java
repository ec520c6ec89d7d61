/*
 * A language button fixed to Bulgarian: it shows the BULGARIAN_LANGUAGE label and carries
 * GameLanguage.BULGARIAN. Its name appears in tap log messages.
 */
package com.tornero.game.hud.settings.languages.buttons;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLanguage;
import com.tornero.game.assets.localisation.I18nLib;

public class BulgarianLanguageButton extends LanguageButton {

    public BulgarianLanguageButton(MyGdxGame game, String path, String s) {
        super(game, path, s, I18nLib.BULGARIAN_LANGUAGE, GameLanguage.BULGARIAN);
        setName("BulgarianLanguageButton");
    }


}
