/*
 * Builds the pottery wheel's single RUNNING animation from the ceramic atelier base picture and
 * stores it in the inherited animations map under Building.AnimationId.RUNNING's string. The
 * helper sets NORMAL play mode, passes 1 to Animation and calls toDefaultShapeOnFinish, matching
 * the millstones and windmill caches.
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

public class PotteryWheelAnimationCache extends AnimationCache {

	public PotteryWheelAnimationCache(IsoGridObject isoGridObject) {
		super(isoGridObject);

		Animation runningAnimation = produceRunningAnimation();
		// A second put with the same id would replace this entry.
		animations.put(runningAnimation.getId(), runningAnimation);
	}

	private Animation produceRunningAnimation() {
		LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();
		IsoGridObjectShape shape = IsoGridObjectShape.createFrame(1, PicturePath.BUILDING_CERAMIC_ATELIER_BASE, isoGridObject);
		shapes.put(shape.frameIndex, shape);

		Animation runningAnimation = new Animation(isoGridObject, 1, shapes);
		runningAnimation.setPlayMode(AnimationPlayMode.NORMAL);
		runningAnimation.setId(Building.AnimationId.RUNNING.toString());
		runningAnimation.toDefaultShapeOnFinish();
		return runningAnimation;
	}
}
