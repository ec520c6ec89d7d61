/*
 * Intro message whose text shows the heart inventory's maximum capacity. The text is rebuilt each
 * time enter runs, and the OK action returns to the main gameplay scenes.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;

public class IntroPetHeartBonusMenu extends IntroMessageMenu {

    public IntroPetHeartBonusMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_PET_HEART_BONUS);
    }

    @Override
    public void enter() {
        super.enter();
        updateCount();
    }

    public void updateCount() {
        int heartCount = game.getHeartInventory().getMaxCapacity();

        // Restores the raw message first, because an earlier call already replaced the placeholder
        // and a second replaceFirst would find nothing. With a capacity of 30, the first XXXX
        // becomes formatNumber(30).
        messageLabel.setText(I18nLib.INTRO_PET_HEART_BONUS);

        String text = messageLabel.text.toString();

        text = text.replaceFirst("XXXX", MyGdxGame.formatNumber(heartCount));

        messageLabel.setText(text);

    }

    @Override
    public void okAction() {
        director.showMainGameplayScenes();
    }

}
