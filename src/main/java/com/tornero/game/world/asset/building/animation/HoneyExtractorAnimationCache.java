/*
 * Builds a honey extractor's running animation and stores it in the inherited animations map under
 * Building.AnimationId.RUNNING. It uses three frames from the extractor running pictures, the
 * value 0.2 passed to Animation, and LOOP play mode so the frames cycle 1, 2, 3 and then repeat.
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

public class HoneyExtractorAnimationCache extends AnimationCache {

	public HoneyExtractorAnimationCache(IsoGridObject isoGridObject) {
		super(isoGridObject);

		Animation produceHoneycombAnimation = produceHoneycombAnimation();
		animations.put(produceHoneycombAnimation.getId(), produceHoneycombAnimation);
	}
	
	private Animation produceHoneycombAnimation() {
		
		LinkedHashMap<Integer, IsoGridObjectShape> isoGridObjectShapes = new LinkedHashMap<Integer, IsoGridObjectShape>();
		IsoGridObjectShape frame1 = IsoGridObjectShape.createFrame(1, PicturePath.BUILDING_HONEY_EXTRACTOR_RUNNING_1,
				isoGridObject);
		IsoGridObjectShape frame2 = IsoGridObjectShape.createFrame(2, PicturePath.BUILDING_HONEY_EXTRACTOR_RUNNING_2,
				isoGridObject);
		IsoGridObjectShape frame3 = IsoGridObjectShape.createFrame(3, PicturePath.BUILDING_HONEY_EXTRACTOR_RUNNING_3,
				isoGridObject);
		// Frames go in as 1, 2, 3; the LinkedHashMap keeps that insertion order, which sets the
		// order in which they play.
		isoGridObjectShapes.put(frame1.frameIndex, frame1);
		isoGridObjectShapes.put(frame2.frameIndex, frame2);
		isoGridObjectShapes.put(frame3.frameIndex, frame3);
		
		Animation ani = new Animation(isoGridObject, 0.2f, isoGridObjectShapes);
		ani.setPlayMode(AnimationPlayMode.LOOP);
		ani.setId(Building.AnimationId.RUNNING.toString());
		
		return ani;
	}

}
