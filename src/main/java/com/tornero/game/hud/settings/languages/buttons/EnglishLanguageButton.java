/*
 * A language button fixed to English: it shows the ENGLISH_LANGUAGE label and carries
 * GameLanguage.ENGLISH. Its name appears in tap log messages.
 */
package com.tornero.game.hud.settings.languages.buttons;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLanguage;
import com.tornero.game.assets.localisation.I18nLib;

public class EnglishLanguageButton extends LanguageButton {

    public EnglishLanguageButton(MyGdxGame game, String path, String s) {
        super(game, path, s, I18nLib.ENGLISH_LANGUAGE, GameLanguage.ENGLISH);
        setName("EnglishLanguageButton");
    }


}
