/*
 * Builds the soup kitchen's single RUNNING animation and registers it in the inherited animations
 * map, keyed by its id. The helper wraps one frame of the soup kitchen picture in an Animation
 * given 0.01, with NORMAL play mode and no toDefaultShapeOnFinish call. This is the same setup as
 * the jam maker cache.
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

public class SoupKitchenAnimationCache extends AnimationCache {

	public SoupKitchenAnimationCache(IsoGridObject isoGridObject) {
		super(isoGridObject);

		Animation runningAnimation = runningAnimation();
		// The key is the RUNNING id string set in runningAnimation().
		animations.put(runningAnimation.getId(), runningAnimation);
	}

	private Animation runningAnimation() {
		LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();
		IsoGridObjectShape shape = IsoGridObjectShape.createFrame(1, PicturePath.BUILDING_SOUP_KITCHEN, isoGridObject);
		shapes.put(shape.frameIndex, shape);

		Animation runningAnimation = new Animation(isoGridObject, 0.01F, shapes);
		runningAnimation.setPlayMode(AnimationPlayMode.NORMAL);
		runningAnimation.setId(Building.AnimationId.RUNNING.toString());
		return runningAnimation;
	}
}
