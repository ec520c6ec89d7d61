/*
 * A TextButton that passes its localisation key, name and description to TextButton unchanged and
 * adds nothing.
 */
package com.tornero.game.hud.menu.market;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;

public class CancelButton extends TextButton {

    public CancelButton(MyGdxGame game, I18nLib localisationKey, String name, String description) {
        super(game, localisationKey, name, description);
    }
  
}
