/*
 * Shows a half-size floating status image over the food order board, with visibility set by the
 * storage check. It then moves the image down and to the right.
 */
package com.tornero.game.world.asset.building.status;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.FoodOrderBulletinBoard;

public class FoodOrderBulletinBoardBuildingStatus extends BuildingStatus<FoodOrderBulletinBoard> {

    public FoodOrderBulletinBoardBuildingStatus(MyGdxGame game, FoodOrderBulletinBoard building, PicturePath picturePath, float width, float height) {
        super(game, building, picturePath, width, height);

        initImageSize();
        checkStatus();

        // Unlike most subclasses, this one moves right. At 100 by 100 the halved image drops 80
        // and shifts 30 right.
        statusImage.setY(statusImage.getY() - statusImage.getHeight() * 1.6f);
        statusImage.setX(statusImage.getX() + statusImage.getWidth() * 0.6f);
    }
}
