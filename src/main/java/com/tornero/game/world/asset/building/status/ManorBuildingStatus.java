package com.tornero.game.world.asset.building.status;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.Manor;

public class ManorBuildingStatus extends BuildingStatus<Manor> {

    public ManorBuildingStatus(MyGdxGame game, Manor building, PicturePath picturePath, float width, float height) {
        super(game, building, picturePath, width, height);

        initImageSize();
        checkStatus();

        // This is the largest drop: net Y is 1.2h − 3.0h = −1.8h, and X moves 0.6w left.
        statusImage.setY(statusImage.getY() - statusImage.getHeight() * 3.0f);
        statusImage.setX(statusImage.getX() - statusImage.getWidth() * 0.6f);
    }
}
