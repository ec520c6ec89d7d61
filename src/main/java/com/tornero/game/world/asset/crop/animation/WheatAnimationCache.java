/*
 * Builds the single growth animation for a wheat crop and registers it in the inherited animations
 * map under the GROW id. It mirrors the tomato cache. The wheat market item's production time,
 * minus one, is split across three frames. A fourth frame lasts a fixed 1, and the animation
 * carries the item's diamond price and the harvest-state flag.
 */
package com.tornero.game.world.asset.crop.animation;

import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.item.product.crop.WheatMarketItem;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.crop.Crops;
import com.tornero.game.world.asset.crop.Wheat;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class WheatAnimationCache extends AnimationCache<Wheat> {

    /**
     * The constructor builds the grow animation immediately, so the cache always contains it after
     * construction.
     */
    public WheatAnimationCache(Wheat wheat) {
        super(wheat);
        Animation growAnimation = createGrowAnimation();
        animations.put(growAnimation.getId() , growAnimation);
    }

    private Animation createGrowAnimation(){

        LinkedHashMap<Integer , IsoGridObjectShape> framesMap = new LinkedHashMap<Integer, IsoGridObjectShape>();

        // A market item that is not a WheatMarketItem makes this cast throw. The float time is
        // truncated first, so 6.9 becomes 6 and then 5, reserving 1 for the last frame.
        int timeToProduce = (int)(((WheatMarketItem)isoGridObject.getMarketItem()).getTimeToProduce()) - 1;

        int framesCount = 3;
        // Only the first three shares are used, one per timed frame, so the list must hold at
        // least three.
        ArrayList<Integer> framesTime = distributeTime(framesCount, timeToProduce);

        IsoGridObjectShape frame1 = IsoGridObjectShape.createFrame(1, framesTime.get(0), PicturePath.SOW_CROP_WHEAT_GROW_1, isoGridObject);
        IsoGridObjectShape frame2 = IsoGridObjectShape.createFrame(2, framesTime.get(1), PicturePath.SOW_CROP_WHEAT_GROW_2, isoGridObject);
        IsoGridObjectShape frame3 = IsoGridObjectShape.createFrame(3, framesTime.get(2), PicturePath.SOW_CROP_WHEAT_GROW_3, isoGridObject);
        // The final frame has a fixed duration of 1, independent of the production time.
        IsoGridObjectShape frame4 = IsoGridObjectShape.createFrame(4, 1, PicturePath.SOW_CROP_WHEAT_GROW_4, isoGridObject);

        // Insertion order in the LinkedHashMap sets the frame order, and frameIndex is the key.
        framesMap.put(frame1.frameIndex , frame1);
        framesMap.put(frame2.frameIndex , frame2);
        framesMap.put(frame3.frameIndex , frame3);
        framesMap.put(frame4.frameIndex , frame4);

        float timeToPlay = 1;
        Animation animation = new Animation(isoGridObject, timeToPlay, framesMap);
        animation.setPlayMode(AnimationPlayMode.NORMAL);
        animation.setChangeHarvestState(true);
        animation.setId(Crops.AnimationId.GROW.toString());
        animation.setPriceInDiamonds(isoGridObject.getMarketItem().getDiamondPrice());

        return animation;

    }


}
