/*
 * Shows a half-size floating status image over a loom, with visibility set by the storage check,
 * then moves it down and left.
 */
package com.tornero.game.world.asset.building.status;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.Loom;

public class LoomBuildingStatus extends BuildingStatus<Loom> {

    public LoomBuildingStatus(MyGdxGame game, Loom building, PicturePath picturePath, float width, float height) {
        super(game, building, picturePath, width, height);

        initImageSize();
        checkStatus();

        // Uses the halved size: at 100 by 100 the image drops 65 units and moves 10 left.
        statusImage.setY(statusImage.getY() - statusImage.getHeight() * 1.3f);
        statusImage.setX(statusImage.getX() - statusImage.getWidth() * 0.2f);
    }
}
