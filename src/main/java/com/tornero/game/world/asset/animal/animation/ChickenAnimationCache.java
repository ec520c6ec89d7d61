/*
 * Builds the four animations owned by one chicken: produce, speed-produce, a looping blink and a
 * one-shot feed. Each is stored in the inherited animations collection under the string form of
 * its Animal.AnimationId. The class extends the raw AnimationCache and accepts any IsoGridObject,
 * so no compile-time check ties it to a chicken; the ChickenMarketItem casts in the two produce
 * builders check the item at run time. Every builder runs after super(isoGridObject), reads the
 * inherited isoGridObject field, fills an insertion-ordered frame map and wraps it in an
 * Animation.
 */
package com.tornero.game.world.asset.animal.animation;

import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.item.animal.ChickenMarketItem;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.animal.Animal;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class ChickenAnimationCache extends AnimationCache {

    public ChickenAnimationCache(IsoGridObject isoGridObject) {
        super(isoGridObject);

        Animation produceAnimation = createProduceAnimation();
        Animation speedProduceAnimation = createSpeedProduceAnimation();
        Animation blinkAnimation = createBlinkAnimation();
        Animation feedAnimation = createFeedAnimation();

        animations.put(produceAnimation.getId(), produceAnimation);
        animations.put(speedProduceAnimation.getId(), speedProduceAnimation);
        animations.put(blinkAnimation.getId(), blinkAnimation);
        animations.put(feedAnimation.getId(), feedAnimation);
    }

    /**
     * Idle loop of two frames at 0.1f each. The plain chicken frame gets 14 as createFrame's
     * second argument, where the cat, cow, dog, goat and horse caches pass 25; the blink frame
     * gets 1. isPrimary is false.
     */
    private Animation createBlinkAnimation() {
        LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();

        IsoGridObjectShape shape1 = IsoGridObjectShape.createFrame(1, 14, PicturePath.ANIMAL_CHICKEN, isoGridObject);
        IsoGridObjectShape shape2 = IsoGridObjectShape.createFrame(2, 1, PicturePath.ANIMAL_CHICKEN_BLINK, isoGridObject);

        // Insertion order of the LinkedHashMap makes frame 1 iterate before frame 2; a reused
        // frameIndex would overwrite the first shape.
        shapes.put(shape1.frameIndex, shape1);
        shapes.put(shape2.frameIndex, shape2);

        final float frameDuration = 0.1f;
        Animation blinkAnimation = new Animation(isoGridObject, frameDuration, shapes);
        blinkAnimation.setId(Animal.AnimationId.BLINK.toString());
        blinkAnimation.setPlayMode(AnimationPlayMode.LOOP);
        blinkAnimation.isPrimary = false;

        return blinkAnimation;
    }

    /**
     * One-shot feed at 0.1f per frame: the plain picture gets 1 and the feed picture gets 14. It
     * is marked isPrimary, unlike the blink.
     */
    private Animation createFeedAnimation() {
        LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();

        IsoGridObjectShape shape1 = IsoGridObjectShape.createFrame(1, 1, PicturePath.ANIMAL_CHICKEN, isoGridObject);
        IsoGridObjectShape shape2 = IsoGridObjectShape.createFrame(2, 14, PicturePath.ANIMAL_CHICKEN_FEED, isoGridObject);

        shapes.put(shape1.frameIndex, shape1);
        shapes.put(shape2.frameIndex, shape2);

        final float frameDuration = 0.1f;
        Animation feedAnimation = new Animation(isoGridObject, frameDuration, shapes);
        feedAnimation.setId(Animal.AnimationId.FEED.toString());
        feedAnimation.setPlayMode(AnimationPlayMode.NORMAL);
        feedAnimation.isPrimary = true;

        return feedAnimation;
    }

    /**
     * Single 1.0f frame whose second createFrame argument is the production time truncated by the
     * int cast, so 90.7 becomes 90. It sets changeHarvestState and a 1-diamond price. An item that
     * is not a ChickenMarketItem throws ClassCastException, and a null item throws
     * NullPointerException.
     */
    private Animation createProduceAnimation() {
        LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();

        IsoGridObjectShape shape1 = IsoGridObjectShape.createFrame(1,
                (int) ((ChickenMarketItem) isoGridObject.getMarketItem()).getTimeToProduce(),
                PicturePath.ANIMAL_CHICKEN,
                isoGridObject);

        shapes.put(shape1.frameIndex, shape1);

        final float frameDuration = 1.0f;
        Animation produceAnimation = new Animation(isoGridObject, frameDuration, shapes);
        produceAnimation.setPlayMode(AnimationPlayMode.NORMAL);
        produceAnimation.setChangeHarvestState(true);
        produceAnimation.setId(Animal.AnimationId.PRODUCE.toString());
        produceAnimation.setPriceInDiamonds(1);

        return produceAnimation;
    }

    /**
     * Same as the produce animation, including changeHarvestState and the 1-diamond price. The
     * difference is that the frame uses getSpeedUpTimeToProduce and the id is SPEED_PRODUCE, so
     * the two are stored side by side in the cache under different ids.
     */
    private Animation createSpeedProduceAnimation() {
        LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();

        IsoGridObjectShape shape1 = IsoGridObjectShape.createFrame(1,
                (int) ((ChickenMarketItem) isoGridObject.getMarketItem()).getSpeedUpTimeToProduce(),
                PicturePath.ANIMAL_CHICKEN,
                isoGridObject);

        shapes.put(shape1.frameIndex, shape1);

        final float frameDuration = 1.0f;
        Animation produceAnimation = new Animation(isoGridObject, frameDuration, shapes);
        produceAnimation.setPlayMode(AnimationPlayMode.NORMAL);
        produceAnimation.setChangeHarvestState(true);
        produceAnimation.setId(Animal.AnimationId.SPEED_PRODUCE.toString());
        produceAnimation.setPriceInDiamonds(1);

        return produceAnimation;
    }

}
