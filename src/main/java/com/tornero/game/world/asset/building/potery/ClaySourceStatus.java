/*
 * Draws the clay source's status image only while the clay source is ready to harvest, and holds
 * an optional bees animation that is stopped when the status is disposed.
 */
package com.tornero.game.world.asset.building.potery;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.world.asset.building.status.BuildingStatus;

public class ClaySourceStatus extends BuildingStatus<ClaySource> {

	// ----------------------------------------------------------------
	// Properties

	public AnimatedImage beesAnimation;

	// ----------------------------------------------------------------
	// Methods

	public ClaySourceStatus(MyGdxGame game, ClaySource clayShop, PicturePath picturePath, float imageWidth, float imageHeight) {

		super(game, clayShop, picturePath, imageWidth, imageHeight);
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

	/**
	 * Does nothing while beesAnimation is null, so dispose can run when no bees animation was
	 * assigned.
	 */
	public void stopBeesAnimation() {

		if (this.beesAnimation != null) {

			this.beesAnimation.stopAnimation();
		}
	}

	@Override
	public void dispose() {

		this.stopBeesAnimation();
	}
}
