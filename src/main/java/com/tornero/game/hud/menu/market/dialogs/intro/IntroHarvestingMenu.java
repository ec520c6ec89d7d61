/*
 * Shows the harvesting intro. On OK it highlights ready crops before returning to the main
 * gameplay scenes.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;
import com.tornero.game.world.grid.IsoGridObject;

public class IntroHarvestingMenu extends IntroMessageMenu {

    public IntroHarvestingMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_HARVESTING_MESSAGE);
    }

    @Override
    public void okAction() {
        highlightWheat();
        director.showMainGameplayScenes();
    }

    /**
     * Shows the status of each plot whose sown item is ready to harvest and moves the camera to
     * it. Plots with a null sowItem are skipped by the short-circuit test before isReadyToHarvest
     * is called.
     */
    public void highlightWheat() {
        for (IsoGridObject indObj: game.gridObjectFinder.findAll(PlotOfLand.class)) {
            if (indObj.sowItem != null &&
                    indObj.sowItem.isReadyToHarvest()) {
                indObj.showStatus();
                game.isoGrid.moveCameraTo(indObj);
            }
        }
    }

}
