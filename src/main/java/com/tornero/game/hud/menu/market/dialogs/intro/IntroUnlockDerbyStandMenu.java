/*
 * Intro message for the derby stand unlock, whose placeholder is filled with the fixed level 18
 * each time enter runs. Its OK action returns to the main gameplay scenes.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;

public class IntroUnlockDerbyStandMenu extends IntroMessageMenu {

    public IntroUnlockDerbyStandMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_UNLOCK_DERBY_STAND);
    }

    @Override
    public void enter() {
        super.enter();
        updateCount();
    }

    public void updateCount() {
        int pigeonLevel = 18;

        // Restoring the raw text first matters because the previous replaceFirst removed XXXX. If
        // the text lacks XXXX, it stays unchanged.
        messageLabel.setText(I18nLib.INTRO_UNLOCK_DERBY_STAND);

        String text = messageLabel.text.toString();

        text = text.replaceFirst("XXXX", MyGdxGame.formatNumber(pigeonLevel));

        messageLabel.setText(text);

    }

    @Override
    public void okAction() {
        director.showMainGameplayScenes();
    }

}
