/*
 * Gives a mushroom its growth animation, which the constructor builds and stores under the GROW id
 * in the map inherited from AnimationCache. The four frames' durations and the animation's diamond
 * price are read from the mushroom's market item through the isoGridObject field set up by
 * super(mushroom).
 */
package com.tornero.game.world.asset.crop.animation;

import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.item.product.crop.MushroomMarketItem;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.crop.Crops;
import com.tornero.game.world.asset.crop.Mushroom;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MushroomAnimationCache extends AnimationCache<Mushroom> {
	
	public MushroomAnimationCache(Mushroom mushroom) {
		super(mushroom);
		Animation grow = createGrowAnimation();
		animations.put(grow.getId(), grow);
	}

	private Animation createGrowAnimation() {
		LinkedHashMap<Integer, IsoGridObjectShape> frames = new LinkedHashMap<Integer, IsoGridObjectShape>();
		
		// The cast requires a MushroomMarketItem and otherwise throws ClassCastException. The
		// produce time minus one is cast to int, so a produce time of 12 calls distributeTime(3,
		// 11), and the three entries read below must exist.
		ArrayList<Integer> timeToShow = distributeTime(3, ((int) (((MushroomMarketItem) isoGridObject.getMarketItem()).getTimeToProduce()-1)));
		
		IsoGridObjectShape grow1 = IsoGridObjectShape.createFrame(1, timeToShow.get(0), PicturePath.SOW_CROP_MUSHROOM_GROW_1, isoGridObject);
		IsoGridObjectShape grow2 = IsoGridObjectShape.createFrame(2, timeToShow.get(1), PicturePath.SOW_CROP_MUSHROOM_GROW_2, isoGridObject);
		IsoGridObjectShape grow3 = IsoGridObjectShape.createFrame(3, timeToShow.get(2), PicturePath.SOW_CROP_MUSHROOM_GROW_3, isoGridObject);
		// The last stage gets a fixed duration of 1 rather than a share of the distributed time.
		IsoGridObjectShape grow4 = IsoGridObjectShape.createFrame(4, 1, PicturePath.SOW_CROP_MUSHROOM_GROW_4, isoGridObject);

		frames.put(grow1.frameIndex, grow1);
		frames.put(grow2.frameIndex, grow2);
		frames.put(grow3.frameIndex, grow3);
		frames.put(grow4.frameIndex, grow4);
		

		Animation grow = new Animation(isoGridObject, 1f, frames);
		grow.setPlayMode(AnimationPlayMode.NORMAL);
		grow.setChangeHarvestState(true);
		grow.setId(Crops.AnimationId.GROW.toString());
		// getDiamondPrice is called on the market item without the subtype cast that the timing
		// lookup needs.
		grow.setPriceInDiamonds(isoGridObject.getMarketItem().getDiamondPrice());
		return grow;
	}
}
