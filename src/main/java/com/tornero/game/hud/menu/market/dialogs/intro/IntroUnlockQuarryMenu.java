/*
 * Intro message for the quarry unlock. On enter it restores the raw text and fills its first XXXX
 * with the fixed level 23, and its OK action returns to the main gameplay scenes.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;

public class IntroUnlockQuarryMenu extends IntroMessageMenu {

    public IntroUnlockQuarryMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_UNLOCK_QUARRY);
    }

    @Override
    public void enter() {
        super.enter();
        updateCount();
    }

    public void updateCount() {
        int quarryLevel = 23;

        // Without this reset, a second enter would find no XXXX left to replace.
        messageLabel.setText(I18nLib.INTRO_UNLOCK_QUARRY);

        String text = messageLabel.text.toString();

        text = text.replaceFirst("XXXX", MyGdxGame.formatNumber(quarryLevel));

        messageLabel.setText(text);

    }

    @Override
    public void okAction() {
        director.showMainGameplayScenes();
    }

}
