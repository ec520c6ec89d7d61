/*
 * Intro message about orders. Its OK action reveals the status of each order board on the farm,
 * moves the camera to it, and then switches to the HUD and farm world scenes.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;
import com.tornero.game.world.asset.building.FoodOrderBulletinBoard;
import com.tornero.game.world.grid.IsoGridObject;

public class IntroTheOrdersMenu extends IntroMessageMenu {

    public IntroTheOrdersMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_THE_ORDERS_MESSAGE);
    }

    @Override
    public void okAction() {
        //find the Orders Board on the farm
        for(IsoGridObject makerObject : game.gridObjectFinder.findAll(FoodOrderBulletinBoard.class)) {
            // Guards the cast. For each board found, the status is shown and the camera moved, so
            // with several boards the camera ends on the last one.
            if(makerObject instanceof  FoodOrderBulletinBoard) {

                FoodOrderBulletinBoard orderBoard = (FoodOrderBulletinBoard) makerObject;

                //show its status indicator and move the camera to it
                orderBoard.status.setVisible(true);

                game.isoGrid.moveCameraTo(orderBoard);
            }
        }

        // Built after the camera move. If no board exists, the loop is skipped and only this scene
        // switch happens, listing the HUD first and then the farm world.
        SnapshotArray<Scene> snapshotArray = new SnapshotArray<Scene>();
        snapshotArray.add(director.getScene(SceneItem.HUD_GAME_PLAY));
        snapshotArray.add(director.getScene(SceneItem.WORLD_FARM));

        director.show(snapshotArray);
    }

}
