/*
 * Intro message for the mine unlock, rewritten each time enter runs so that its first XXXX shows
 * the fixed level 13. Its OK action returns to the main gameplay scenes.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;

public class IntroUnlockMineMenu extends IntroMessageMenu {

    public IntroUnlockMineMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_UNLOCK_MINE);
    }

    @Override
    public void enter() {
        super.enter();
        updateCount();
    }

    public void updateCount() {
        // With 13, the first XXXX in the message becomes formatNumber(13); any later occurrences
        // stay as they are.
        int mineLevel = 13;

        messageLabel.setText(I18nLib.INTRO_UNLOCK_MINE);

        String text = messageLabel.text.toString();

        text = text.replaceFirst("XXXX", MyGdxGame.formatNumber(mineLevel));

        messageLabel.setText(text);

    }

    @Override
    public void okAction() {
        director.showMainGameplayScenes();
    }

}
