/*
 * Shows the fertilizer-plane intro, rebuilding its message on each entry from the current
 * fertilizer inventory fill, and returns to the main gameplay scenes on OK.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;

public class IntroFertilizerPlaneMenu extends IntroMessageMenu {

    public IntroFertilizerPlaneMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_FERTILIZER_PLANE_MESSAGE);
    }

    @Override
    public void enter() {
        super.enter();
        updateCount();
    }

    /**
     * Updates label to show the fertilizer amount and the current fertilizer inventory fill.
     */
    public void updateCount() {
        // Reset to the template first, so repeated calls rebuild the text instead of appending
        // another count. For example, size 40 and capacity 200 append "40/200.".
        messageLabel.setText(I18nLib.INTRO_FERTILIZER_PLANE_MESSAGE);
        String newText = messageLabel.text.toString().replaceFirst("XXXX", MyGdxGame.formatNumber(100)) +
                game.getFertilizerInventory().getSize() + "/" + game.getFertilizerInventory().getMaxCapacity() + ".";
        messageLabel.setText(newText);
    }

    @Override
    public void okAction() {
        director.showMainGameplayScenes();
    }
}
