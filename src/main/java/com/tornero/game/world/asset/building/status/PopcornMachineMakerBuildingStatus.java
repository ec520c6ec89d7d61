/*
 * Shows a half-size floating status image over a popcorn machine, with visibility set by the
 * storage check, then lowers it below the base position.
 */
package com.tornero.game.world.asset.building.status;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.PopcornMachine;

public class PopcornMachineMakerBuildingStatus extends BuildingStatus<PopcornMachine> {

    public PopcornMachineMakerBuildingStatus(MyGdxGame game, PopcornMachine building, PicturePath picturePath, float width, float height) {
        super(game, building, picturePath, width, height);

        initImageSize();
        checkStatus();

        // Uses the halved height: at height 100 the image drops 65 units.
        statusImage.setY(statusImage.getY() - statusImage.getHeight() * 1.3f);
    }
}
