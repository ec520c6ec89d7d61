/*
 * Message dialog showing the last-level message; pressing OK hands control back to the director,
 * which shows the main gameplay scenes.
 */
package com.tornero.game.hud.score.achievement.ending;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;

public class GameLastLevelMenu extends IntroMessageMenu {
    public GameLastLevelMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.GAME_LAST_LEVEL_MESSAGE);
    }

    @Override
    public void okAction() {
        director.showMainGameplayScenes();
    }
}
