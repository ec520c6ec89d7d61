/*
 * Status sign for a plot of land: after the base constructor it sizes the image, applies the
 * current status and shifts the sign left by 60% of its width, e.g. 30 for a width of 50.
 */
package com.tornero.game.world.asset.crop.ground;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.status.BuildingStatus;

public class PlotOfLandStatus extends BuildingStatus<PlotOfLand> {	

	public PlotOfLandStatus(MyGdxGame game, PlotOfLand building, PicturePath statusTexturePath, float widthRatio,
			float heightRatio) {
		super(game, building, statusTexturePath, widthRatio, heightRatio);
		
		initImageSize();
		checkStatus();
		statusImage.setX(statusImage.getX() - statusImage.getWidth() * 0.6f);
	}
}
