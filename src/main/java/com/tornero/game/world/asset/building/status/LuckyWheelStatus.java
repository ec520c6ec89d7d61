/*
 * Shows the lucky wheel's half-size status image only while the wheel is ready to harvest and does
 * not sit over a locked acre. This is decided every frame in draw instead of through checkStatus.
 */
package com.tornero.game.world.asset.building.status;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.LuckyWheel;
import com.tornero.game.world.grid.IsoGridAcreBorder;

public class LuckyWheelStatus extends BuildingStatus<LuckyWheel> {

    public LuckyWheelStatus(MyGdxGame game, LuckyWheel building, PicturePath picturePath, float width, float height) {
        super(game, building, picturePath, width, height);

        initImageSize();

        // Uses the halved height: at height 100 the image drops 60 units, which cancels the lift
        // from initImageSize.
        statusImage.setY(statusImage.getY() - statusImage.getHeight() * 1.2f);
    }

    public boolean isOverLockedAcre() {
        // Scans every listed locked field and sets the flag when a locked acre's rhombus overlaps
        // the wheel. The loop does not stop early, and an empty list yields false.
        boolean foundLockedAcre = false;
        for (IsoGridAcreBorder acre : game.isoGrid.getListLockedFields()) {
            if (acre.isLocked()) {
                if (acre.getRhombus().isOverItem(building)) {
                    foundLockedAcre = true;
                }
            }
        }
        return foundLockedAcre;
    }

    @Override
    public void draw(Batch batch, float alpha) {

        if (building.isReadyToHarvest && !isOverLockedAcre()) {
            statusImage.setVisible(true);
            // The image is advanced by the frame's delta time only while it is shown.
            statusImage.act(Gdx.graphics.getDeltaTime());
        } else {
            statusImage.setVisible(false);
        }

        // Visibility is set before the group draws, so this frame uses the fresh state.
        super.draw(batch, alpha);
    }
}
