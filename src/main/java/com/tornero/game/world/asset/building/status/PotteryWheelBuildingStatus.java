/*
 * Shows a half-size floating status image over a ceramic atelier, with visibility set by the
 * storage check, then lowers it.
 */
package com.tornero.game.world.asset.building.status;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.CeramicAtelier;

public class PotteryWheelBuildingStatus extends BuildingStatus<CeramicAtelier> {

    public PotteryWheelBuildingStatus(MyGdxGame game, CeramicAtelier building, PicturePath picturePath, float width, float height) {
        super(game, building, picturePath, width, height);

        initImageSize();
        checkStatus();

        // Uses the halved height: at height 100 the image drops 65 units.
        statusImage.setY(statusImage.getY() - statusImage.getHeight() * 1.3f);
    }

}
