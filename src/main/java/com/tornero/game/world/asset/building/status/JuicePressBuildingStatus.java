/*
 * Shows a half-size floating status image over a juice press, with visibility set by the storage
 * check, in the shared position.
 */
package com.tornero.game.world.asset.building.status;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.JuicePress;

public class JuicePressBuildingStatus extends BuildingStatus<JuicePress> {

    public JuicePressBuildingStatus(MyGdxGame game, JuicePress building, PicturePath picturePath, float width, float height) {
        super(game, building, picturePath, width, height);

        initImageSize();
        // With no offset applied, the image stays at the base lift.
        checkStatus();
    }
}
