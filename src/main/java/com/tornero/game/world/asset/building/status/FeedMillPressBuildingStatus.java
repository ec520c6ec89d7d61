/*
 * Shows a half-size floating status image over a feed mill, with visibility set by the storage
 * check, then shifts it left only.
 */
package com.tornero.game.world.asset.building.status;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.FeedMill;

public class FeedMillPressBuildingStatus extends BuildingStatus<FeedMill> {

    public FeedMillPressBuildingStatus(MyGdxGame game, FeedMill building, PicturePath picturePath, float width, float height) {
        super(game, building, picturePath, width, height);

        initImageSize();
        checkStatus();

        // At width 100 the halved image moves 30 left, ending 10 left of the actor's origin.
        statusImage.setX(statusImage.getX() - statusImage.getWidth() * 0.6f);
    }
}
