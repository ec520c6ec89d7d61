/*
 * Floats a full-size status image above a pond. It toggles the image every frame in draw from the
 * pond's ready-to-harvest flag.
 */
package com.tornero.game.world.asset.building.status;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.environment.Pond;

public class PondStatus extends BuildingStatus<Pond> {

    public PondStatus(MyGdxGame game, Pond building, PicturePath picturePath, float width, float height) {
        super(game, building, picturePath, width, height);

        // The offset uses the full size because initImageSize is not called, so at height 100 the
        // image drops 60 units.
        statusImage.setY(statusImage.getY() - statusImage.getHeight() * 0.6f);
    }

    @Override
    public void draw(Batch batch, float alpha) {

        if (building.isReadyToHarvest) {
            statusImage.setVisible(true);
            // Only a shown image is advanced by the frame delta.
            statusImage.act(Gdx.graphics.getDeltaTime());
        } else {
            statusImage.setVisible(false);
        }
        super.draw(batch, alpha);
    }
}
