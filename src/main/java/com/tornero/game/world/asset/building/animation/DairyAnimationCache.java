/*
 * Builds the animations for a dairy building and stores them in the inherited animations map,
 * keyed by id. It registers one animation under Building.AnimationId.RUNNING. That animation has a
 * single frame from the dairy picture, the value 0.01 passed to Animation, and NORMAL play mode.
 */
package com.tornero.game.world.asset.building.animation;

import com.tornero.game.assets.PicturePath;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class DairyAnimationCache extends AnimationCache {

	public DairyAnimationCache(IsoGridObject isoGridObject) {
		super(isoGridObject);

		Animation runningAnimation = runningAnimation();
		animations.put(runningAnimation.getId(), runningAnimation);
	}
	
	private Animation runningAnimation() {
		
		// The LinkedHashMap keeps frames in insertion order, keyed by their frame index.
		LinkedHashMap<Integer, IsoGridObjectShape> isoGridObjectShapes = new LinkedHashMap<Integer, IsoGridObjectShape>();
		IsoGridObjectShape frame1 = IsoGridObjectShape.createFrame(1, PicturePath.BUILDING_DAIRY,
				isoGridObject);
		isoGridObjectShapes.put(frame1.frameIndex, frame1);
		
		Animation ani = new Animation(isoGridObject, 0.01f, isoGridObjectShapes);
		ani.setPlayMode(AnimationPlayMode.NORMAL);
		ani.setId(Building.AnimationId.RUNNING.toString());
		
		return ani;
	}

}
