/*
 * Builds one looping animation for a mole hole and stores it under its id, MOLE_HIDING. It has two
 * frames: frame 1 shows the empty hole with a value of 10, and frame 2 shows the full hole with a
 * value of 15. It uses step 0.1f and is marked non-primary.
 */
package com.tornero.game.world.asset.building.environment.animation;

import com.tornero.game.assets.PicturePath;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.environment.MoleHole;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class MoleHoleAnimationCache extends AnimationCache {

	public MoleHoleAnimationCache(IsoGridObject isoGridObject) {

		super(isoGridObject);
		
		Animation mediumHitEffect = startHidingAnimation();
		animations.put(mediumHitEffect.getId(), mediumHitEffect);

	}
	
	private Animation startHidingAnimation() {
		
		LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();

		IsoGridObjectShape shapeInvisible = IsoGridObjectShape.createFrame(1, 10, PicturePath.BUILDING_EMPTY_MOLE_HOLE, isoGridObject);
		IsoGridObjectShape shapeVisible = IsoGridObjectShape.createFrame(2, 15, PicturePath.BUILDING_FULL_MOLE_HOLE, isoGridObject);
		// LinkedHashMap keeps insertion order, so the empty frame is played before the full one on
		// every loop.
		shapes.put(shapeInvisible.frameIndex, shapeInvisible);
		shapes.put(shapeVisible.frameIndex, shapeVisible);

		final Animation animation = new Animation(isoGridObject, 0.1f, shapes);
		animation.setId(MoleHole.AnimationId.MOLE_HIDING.toString());
		animation.setPlayMode(AnimationPlayMode.LOOP);
		animation.isPrimary = false;

		return animation;
		
	}

}
