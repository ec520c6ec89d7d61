/*
 * Shows a half-size floating status image over a forge, with visibility set by the storage check,
 * then moves it down and left.
 */
package com.tornero.game.world.asset.building.status;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.mining.Forge;

public class ForgeBuildingStatus extends BuildingStatus<Forge> {

    public ForgeBuildingStatus(MyGdxGame game, Forge building, PicturePath picturePath, float width, float height) {
        super(game, building, picturePath, width, height);

        initImageSize();
        checkStatus();

        // Uses the halved size: at 100 by 100 the image drops 60 units and moves 20 left.
        statusImage.setY(statusImage.getY() - statusImage.getHeight() * 1.2f);
        statusImage.setX(statusImage.getX() - statusImage.getWidth() * 0.4f);
    }
}
