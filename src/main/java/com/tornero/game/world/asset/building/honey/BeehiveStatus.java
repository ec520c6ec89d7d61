/*
 * Status overlay for a Beehive. At construction it adds a looping bees animation as a child actor,
 * and it shows the status image only while the hive is ready to harvest. dispose only stops the
 * bees animation.
 */
package com.tornero.game.world.asset.building.honey;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.status.BuildingStatus;

import java.util.LinkedHashMap;

public class BeehiveStatus extends BuildingStatus<Beehive> {
	
	public AnimatedImage beesAnimation;

	public BeehiveStatus(MyGdxGame game, Beehive building, PicturePath statusImagePath, float width, float height) {
		super(game, building, statusImagePath, width, height);
		
		addBeesAnimation();
	}
	
	public void addBeesAnimation() {
		LinkedHashMap<Integer, AnimatedImageFrame> frames = new LinkedHashMap<Integer, AnimatedImageFrame>();
		// Frames 1 through 79, keyed by frame index in insertion order.
		for(int i = 1; i < 80; i++) {
			AnimatedImageFrame frame = AnimatedImageFrame.createFrame(i, PicturePath.BUILDING_BEEHIVE_BEES_ANIMATION);
			frames.put(frame.frameIndex, frame);
		}
		beesAnimation = new AnimatedImage(game, 0.041f, frames);
		beesAnimation.setPlayMode(AnimationPlayMode.LOOP);
		beesAnimation.setId(Beehive.AnimationId.BEES_ANIMATION.toString());
		addActor(beesAnimation);
		// Square size, with both sides taken from the width: 1.6 times it.
		beesAnimation.setSize(getWidth() * 1.6f, getWidth() * 1.6f);
		// Shifts left by (1 - 0.6) / 2 = 0.2 of the width; with a width of 1.8 that is 0.36.
		beesAnimation.setPosition(getX() - (getWidth() * 1 - getWidth() * 0.6f) / 2f, getY());
		beesAnimation.startAnimation();
		// Starts from a random frame rather than the first one.
		beesAnimation.setRandomFrameIndex();
		
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The image is advanced by the frame delta only while it is visible, so it does not
		// animate while hidden.
		if(this.building.isReadyToHarvest) {
			statusImage.setVisible(true);
			statusImage.act(Gdx.graphics.getDeltaTime());
		} else {
			statusImage.setVisible(false);
		}
		
		super.draw(batch, parentAlpha);
	}
	
	public void stopBeesAnimation() {
		beesAnimation.stopAnimation();
	}
	
	@Override
    public void dispose() {
		stopBeesAnimation();
	}
	
}
