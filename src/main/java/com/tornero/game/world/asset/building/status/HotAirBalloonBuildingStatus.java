/*
 * Shows a half-size floating status image over the hot air balloon, with visibility set by the
 * storage check, then moves it down and slightly right.
 */
package com.tornero.game.world.asset.building.status;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.HotAirBalloon;

public class HotAirBalloonBuildingStatus extends BuildingStatus<HotAirBalloon> {

    public HotAirBalloonBuildingStatus(MyGdxGame game, HotAirBalloon building, PicturePath picturePath, float width, float height) {
        super(game, building, picturePath, width, height);

        initImageSize();
        checkStatus();

        // The drop equals one halved height, so at 100 by 100 it drops 50 and moves 5 right.
        statusImage.setY(statusImage.getY() - statusImage.getHeight() * 1.0f);
        statusImage.setX(statusImage.getX() + statusImage.getWidth() * 0.1f);
    }
}
