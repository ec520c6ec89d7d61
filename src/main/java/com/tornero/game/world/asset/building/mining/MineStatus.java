/*
 * Status overlay for the Mine that shows its iron image only while the mine is ready to harvest,
 * advancing that image by the frame delta only while shown, before the normal status drawing.
 */
package com.tornero.game.world.asset.building.mining;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.world.asset.building.status.BuildingStatus;

public class MineStatus extends BuildingStatus<Mine>{
	
	public MineStatus(MyGdxGame game, Mine building, PicturePath statusImagePath, float width, float height) {
		super(game, building, statusImagePath, width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(this.building.isReadyToHarvest) {
			statusImage.setVisible(true);
			statusImage.act(Gdx.graphics.getDeltaTime());
		} else {
			statusImage.setVisible(false);
		}
		
		super.draw(batch, parentAlpha);
	}
	
}
