/*
 * Shows a half-size floating status image over a honey extractor, with visibility set by the
 * storage check. The image keeps the shared lifted position.
 */
package com.tornero.game.world.asset.building.status;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.honey.HoneyExtractor;

public class HoneyBuildingStatus extends BuildingStatus<HoneyExtractor> {

    public HoneyBuildingStatus(MyGdxGame game, HoneyExtractor honeyExtractor, PicturePath picturePath, float width, float height) {
        super(game, honeyExtractor, picturePath, width, height);

        initImageSize();
        // With no extra offset, the image stays 1.2 of its halved height above the base.
        checkStatus();
    }
}
