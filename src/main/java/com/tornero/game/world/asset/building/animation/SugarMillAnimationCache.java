/*
 * Builds the sugar mill's two-frame looping RUNNING animation and registers it in the inherited
 * animations map under its id. Frames 1 and 2 come from two mill pictures and are keyed by
 * frameIndex. The Animation is given 0.2 and LOOP play mode.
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

public class SugarMillAnimationCache extends AnimationCache {

	public SugarMillAnimationCache(IsoGridObject isoGridObject) {
		super(isoGridObject);

		Animation runningAnimation = produceRunningAnimation();
		animations.put(runningAnimation.getId(), runningAnimation);
	}

	private Animation produceRunningAnimation() {
		LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();
		IsoGridObjectShape shape1 = IsoGridObjectShape.createFrame(1, PicturePath.BUILDING_SUGAR_MILL_1, isoGridObject);
		IsoGridObjectShape shape2 = IsoGridObjectShape.createFrame(2, PicturePath.BUILDING_SUGAR_MILL_2, isoGridObject);
		// LinkedHashMap iterates in insertion order, so frame 1 precedes frame 2. Unlike the juice
		// press, no extra integer is passed to createFrame.
		shapes.put(shape1.frameIndex, shape1);
		shapes.put(shape2.frameIndex, shape2);

		Animation runningAnimation = new Animation(isoGridObject, 0.2F, shapes);
		runningAnimation.setPlayMode(AnimationPlayMode.LOOP);
		runningAnimation.setId(Building.AnimationId.RUNNING.toString());
		return runningAnimation;
	}
}
