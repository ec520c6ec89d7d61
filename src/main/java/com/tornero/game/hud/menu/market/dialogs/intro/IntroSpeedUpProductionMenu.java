/*
 * Intro message with the fixed speed up production text and no placeholder substitution. Its OK
 * action returns the player to the main gameplay scenes.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;

public class IntroSpeedUpProductionMenu extends IntroMessageMenu {

    public IntroSpeedUpProductionMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_SPEED_UP_PRODUCTION_MESSAGE);
    }

    @Override
    public void okAction() {
        director.showMainGameplayScenes();
    }

}
