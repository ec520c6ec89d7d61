/*
 * Shows a half-size floating status image over a dairy, with visibility set by the storage check,
 * then shifts it slightly down and left.
 */
package com.tornero.game.world.asset.building.status;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.item.building.Dairy;

public class DairyBuildingStatus extends BuildingStatus<Dairy> {

    public DairyBuildingStatus(MyGdxGame game, Dairy building, PicturePath picturePath, float width, float height) {
        super(game, building, picturePath, width, height);

        initImageSize();
        checkStatus();

        // At height and width 100 the halved image drops 25 units and moves 10 left.
        statusImage.setY(statusImage.getY() - statusImage.getHeight() * 0.5f);
        statusImage.setX(statusImage.getX() - statusImage.getWidth() * 0.2f);
    }
}
