/*
 * Shows the new-farm welcome message. On OK it hands the director the gameplay HUD, the harvesting
 * intro dialog and the farm world together, moving the introduction on to the harvesting step.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;

public class IntroMyNewFarmMenu extends IntroMessageMenu {

    public IntroMyNewFarmMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_MY_NEW_FARM_MESSAGE);
    }

    @Override
    public void okAction() {
        SnapshotArray<Scene> scenesToShow = new SnapshotArray<>();

        scenesToShow.add(director.getScene(SceneItem.HUD_GAME_PLAY));
        scenesToShow.add(director.getScene(SceneItem.HUD_INTRO_HARVESTING));
        scenesToShow.add(director.getScene(SceneItem.WORLD_FARM));

        // All three scenes go to the director in one list, so the harvesting dialog is shown
        // together with the HUD and the farm in a single call.
        director.show(scenesToShow);
    }

}
