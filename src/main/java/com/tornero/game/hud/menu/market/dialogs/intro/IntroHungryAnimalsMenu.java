/*
 * Shows the hungry-animals intro. On OK it hands the director the gameplay HUD, the clear-space
 * intro dialog and the farm world together, so the next intro step appears with the farm.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;

public class IntroHungryAnimalsMenu extends IntroMessageMenu {

    public IntroHungryAnimalsMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_HUNGRY_ANIMALS_MESSAGE);
    }

    @Override
    public void okAction() {
        // A fresh list is built on each click, so no scenes carry over from earlier calls.
        SnapshotArray<Scene> scenesToShow = new SnapshotArray<>();

        scenesToShow.add(director.getScene(SceneItem.HUD_GAME_PLAY));
        scenesToShow.add(director.getScene(SceneItem.HUD_INTRO_CLEAR_SPACE));
        scenesToShow.add(director.getScene(SceneItem.WORLD_FARM));

        director.show(scenesToShow);
    }

}
