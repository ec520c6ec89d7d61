/*
 * Builds the four animations owned by one Horse: produce and speed-produce, both priced at 2
 * diamonds, a looping blink and a one-shot feed. Each is stored in the inherited animations
 * collection under the string form of its Animal.AnimationId. All builders run after
 * super(isoGridObject) and read the inherited isoGridObject field. The two produce builders also
 * cast the horse's market item to HorseMarketItem, so construction throws ClassCastException if
 * the item is of another type.
 */
package com.tornero.game.world.asset.animal.animation;

import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.item.animal.HorseMarketItem;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.animal.Animal;
import com.tornero.game.world.asset.animal.Horse;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class HorseAnimationCache extends AnimationCache<Horse> {

    public HorseAnimationCache(Horse isoGridObject) {
        super(isoGridObject);

        Animation produceAnimation = createProduceAnimation();
        Animation blinkAnimation = createBlinkAnimation();
        Animation speedProduceAnimation = createSpeedProduceAnimation();
        Animation feedAnimation = createFeedAnimation();

        animations.put(blinkAnimation.getId(), blinkAnimation);
        animations.put(produceAnimation.getId(), produceAnimation);
        animations.put(speedProduceAnimation.getId(), speedProduceAnimation);
        animations.put(feedAnimation.getId(), feedAnimation);
    }

    /**
     * Idle loop of two frames at 0.1f each: the plain horse picture with 25 as createFrame's
     * second argument, then the blink picture with 1. isPrimary is false.
     */
    private Animation createBlinkAnimation() {
        LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();

        IsoGridObjectShape shape1 = IsoGridObjectShape.createFrame(1, 25, PicturePath.ANIMAL_HORSE, isoGridObject);
        IsoGridObjectShape shape2 = IsoGridObjectShape.createFrame(2, 1, PicturePath.ANIMAL_HORSE_BLINK, isoGridObject);

        // LinkedHashMap iteration follows insertion, so frame 1 precedes frame 2; a repeated
        // frameIndex would replace the earlier shape.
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
     * One-shot feed at 0.1f per frame: the plain picture gets 1 and the feed picture gets 14.
     * isPrimary is true, unlike the blink.
     */
    private Animation createFeedAnimation() {
        LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();

        IsoGridObjectShape shape1 = IsoGridObjectShape.createFrame(1, 1, PicturePath.ANIMAL_HORSE, isoGridObject);
        IsoGridObjectShape shape2 = IsoGridObjectShape.createFrame(2, 14, PicturePath.ANIMAL_HORSE_FEED, isoGridObject);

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
     * Single 1.0f frame carrying the horse's production time, with changeHarvestState set. The int
     * cast truncates, so 150.3 becomes 150. A null market item throws NullPointerException on
     * getTimeToProduce.
     */
    private Animation createProduceAnimation() {
        LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();

        IsoGridObjectShape shape1 = IsoGridObjectShape.createFrame(1,
                (int) ((HorseMarketItem) isoGridObject.getMarketItem()).getTimeToProduce(),
                PicturePath.ANIMAL_HORSE,
                isoGridObject);

        shapes.put(shape1.frameIndex, shape1);

        final float frameDuration = 1.0f;
        Animation produceAnimation = new Animation(isoGridObject, frameDuration, shapes);
        produceAnimation.setPlayMode(AnimationPlayMode.NORMAL);
        produceAnimation.setChangeHarvestState(true);
        produceAnimation.setId(Animal.AnimationId.PRODUCE.toString());
        produceAnimation.setPriceInDiamonds(2);

        return produceAnimation;
    }

    /**
     * Identical to the produce builder, including the harvest flag and 2-diamond price, except
     * that it reads getSpeedUpTimeToProduce and registers under SPEED_PRODUCE. Both entries
     * therefore stay in the cache.
     */
    private Animation createSpeedProduceAnimation() {
        LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();

        IsoGridObjectShape shape1 = IsoGridObjectShape.createFrame(1,
                (int) ((HorseMarketItem) isoGridObject.getMarketItem()).getSpeedUpTimeToProduce(),
                PicturePath.ANIMAL_HORSE,
                isoGridObject);

        shapes.put(shape1.frameIndex, shape1);

        final float frameDuration = 1.0f;
        Animation produceAnimation = new Animation(isoGridObject, frameDuration, shapes);
        produceAnimation.setPlayMode(AnimationPlayMode.NORMAL);
        produceAnimation.setChangeHarvestState(true);
        produceAnimation.setId(Animal.AnimationId.SPEED_PRODUCE.toString());
        produceAnimation.setPriceInDiamonds(2);

        return produceAnimation;
    }

}
