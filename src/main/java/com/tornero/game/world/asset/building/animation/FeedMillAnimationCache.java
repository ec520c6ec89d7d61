/*
 * Builds a feed mill's running animation and stores it in the inherited animations map under
 * FeedMill.AnimationId.RUNNING. It uses two frames from the feed mill running pictures, the value
 * 0.3 passed to Animation, and LOOP play mode so the two frames alternate. The map holds this one
 * animation.
 */
package com.tornero.game.world.asset.building.animation;

import com.tornero.game.assets.PicturePath;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.FeedMill;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class FeedMillAnimationCache extends AnimationCache {

	public FeedMillAnimationCache(IsoGridObject isoGridObject) {
		super(isoGridObject);

		Animation runningAnimation = createRunningAnimation();
		animations.put(runningAnimation.getId(), runningAnimation);
	}
	
	private Animation createRunningAnimation() {
		
		LinkedHashMap<Integer, IsoGridObjectShape> isoGridObjectShapes = new LinkedHashMap<Integer, IsoGridObjectShape>();
		IsoGridObjectShape frame1 = IsoGridObjectShape.createFrame(1, PicturePath.BUILDING_FEED_MILL_RUNNING_1,
				isoGridObject);
		IsoGridObjectShape frame2 = IsoGridObjectShape.createFrame(2, PicturePath.BUILDING_FEED_MILL_RUNNING_2,
				isoGridObject);
		// Frames are put in index order 1 then 2, and the LinkedHashMap keeps that order for
		// playback.
		isoGridObjectShapes.put(frame1.frameIndex, frame1);
		isoGridObjectShapes.put(frame2.frameIndex, frame2);
		
		Animation ani = new Animation(isoGridObject, 0.3f, isoGridObjectShapes);
		ani.setPlayMode(AnimationPlayMode.LOOP);
		ani.setId(FeedMill.AnimationId.RUNNING.toString());
		
		return ani;
	}

}
