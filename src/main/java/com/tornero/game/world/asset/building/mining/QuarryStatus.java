/*
 * Shows the quarry's status image only while the quarry is ready to harvest, advancing that image
 * each frame before the base status drawing runs.
 */
package com.tornero.game.world.asset.building.mining;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.status.BuildingStatus;

public class QuarryStatus extends BuildingStatus<Quarry> {

	// ----------------------------------------------------------------
	// Methods

	public QuarryStatus(MyGdxGame game, Quarry quarry, PicturePath picturePath, float imageWidth, float imageHeight) {

		super(game, quarry, picturePath, imageWidth, imageHeight);
	}

	@Override
	public void draw(Batch batch, float delta) {


		if (this.building.isReadyToHarvest == true) {

			this.statusImage.setVisible(true);
			// Advances the image with the frame time from Gdx.graphics, not the delta argument,
			// and only while it is visible.
			this.statusImage.act(Gdx.graphics.getDeltaTime());

		} else {

			this.statusImage.setVisible(false);
		}

		super.draw(batch, delta);
	}
}
