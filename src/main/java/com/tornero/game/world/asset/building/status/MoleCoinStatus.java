/*
 * Floats a full-size coin image over a mole hole. The image is shown only in frames where the hole
 * is ready to harvest, with visibility set in draw each frame.
 */
package com.tornero.game.world.asset.building.status;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.environment.MoleHole;

public class MoleCoinStatus extends BuildingStatus<MoleHole> {

    public MoleCoinStatus(MyGdxGame game, MoleHole building, PicturePath picturePath, float width, float height) {
        super(game, building, picturePath, width, height);

        // This class skips initImageSize, so the offsets use the full size. Subtracting 0.2 of the
        // width undoes the shift from initStatusImage: at width 100 the image goes from 20 back to
        // 0.
        statusImage.setX(statusImage.getX() - statusImage.getWidth() * 0.2f);
        statusImage.setY(statusImage.getY() - statusImage.getHeight() * 0.1f);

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
