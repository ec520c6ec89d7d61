/*
 * Builds and registers the four animations a pig can play: produce, speed produce, blink and feed.
 * The constructor calls one factory method per animation and stores each result in the inherited
 * animations map under its AnimationId string, so other code looks them up by that id. Each
 * factory fills an ordered map of frames, wraps it in an Animation bound to the pig, and then sets
 * the play mode and flags. Both produce timings are read from the pig's market item, so that item
 * must be a PigMarketItem.
 */
package com.tornero.game.world.asset.animal.animation;

import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.item.animal.PigMarketItem;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.animal.Animal;
import com.tornero.game.world.asset.animal.Pig;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class PigAnimationCache extends AnimationCache<Pig> {

    /**
     * The factory methods read the inherited isoGridObject field, not this argument, so they are
     * called only after super. Each id comes from a different AnimationId value, so none of the
     * four puts replaces another.
     */
    public PigAnimationCache(Pig isoGridObject) {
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

    private Animation createBlinkAnimation() {

        // LinkedHashMap keeps the frames in insertion order, keyed by frameIndex. A repeated index
        // would replace the earlier frame.
        LinkedHashMap<Integer, IsoGridObjectShape> frames = new LinkedHashMap<Integer, IsoGridObjectShape>();

        // The plain picture gets 25 as its second createFrame argument and the blink picture gets
        // 1. The produce animation fills this same slot with its production time.
        IsoGridObjectShape frame1 = IsoGridObjectShape.createFrame(1, 25, PicturePath.ANIMAL_PIG,  isoGridObject);
        IsoGridObjectShape frame2 = IsoGridObjectShape.createFrame(2, 1, PicturePath.ANIMAL_PIG_BLINK,  isoGridObject);


        frames.put(frame1.frameIndex, frame1);
        frames.put(frame2.frameIndex, frame2);

        Animation blinkAnimation = new Animation(isoGridObject, 0.1f, frames);
        blinkAnimation.setId(Animal.AnimationId.BLINK.toString());
        // LOOP together with isPrimary false makes blink the repeating secondary animation. Feed,
        // by contrast, plays once in NORMAL mode and is primary.
        blinkAnimation.setPlayMode(AnimationPlayMode.LOOP);
        blinkAnimation.isPrimary = false;
        return blinkAnimation;
    }


    private Animation createFeedAnimation() {

        LinkedHashMap<Integer, IsoGridObjectShape> frames = new LinkedHashMap<Integer, IsoGridObjectShape>();

        IsoGridObjectShape frame1 = IsoGridObjectShape.createFrame(1, 1, PicturePath.ANIMAL_PIG,  isoGridObject);
        IsoGridObjectShape frame2 = IsoGridObjectShape.createFrame(2, 14, PicturePath.ANIMAL_PIG_FEED,  isoGridObject);

        frames.put(frame1.frameIndex, frame1);
        frames.put(frame2.frameIndex, frame2);

        Animation blinkAnimation = new Animation(isoGridObject, 0.1f, frames);
        blinkAnimation.setId(Animal.AnimationId.FEED.toString());
        blinkAnimation.setPlayMode(AnimationPlayMode.NORMAL);
        blinkAnimation.isPrimary = true;
        return blinkAnimation;
    }


    private Animation createProduceAnimation() {

        LinkedHashMap<Integer, IsoGridObjectShape> frames = new LinkedHashMap<Integer, IsoGridObjectShape>();

        // The cast throws ClassCastException unless the market item is a PigMarketItem. The (int)
        // cast truncates the production time, so 12.9 becomes 12.
        IsoGridObjectShape frame1 = IsoGridObjectShape.createFrame(1,
                (int)((PigMarketItem)isoGridObject.getMarketItem()).getTimeToProduce(),
                PicturePath.ANIMAL_PIG, isoGridObject);

        frames.put(frame1.frameIndex, frame1);

        // This is a single-frame animation with 1f timing. It is flagged to change harvest state
        // and priced at 1 diamond.
        Animation produceAnimation = new Animation(isoGridObject, 1f, frames);
        produceAnimation.setPlayMode(AnimationPlayMode.NORMAL);
        produceAnimation.setChangeHarvestState(true);
        produceAnimation.setId(Animal.AnimationId.PRODUCE.toString());
        produceAnimation.setPriceInDiamonds(1);

        return produceAnimation;
    }


    private Animation createSpeedProduceAnimation() {

        LinkedHashMap<Integer, IsoGridObjectShape> frames = new LinkedHashMap<Integer, IsoGridObjectShape>();

        // Same as the produce animation except that it takes the market item's sped-up production
        // time and uses its own id.
        IsoGridObjectShape frame1 = IsoGridObjectShape.createFrame(1,
                (int)((PigMarketItem)isoGridObject.getMarketItem()).getSpeedUpTimeToProduce(),
                PicturePath.ANIMAL_PIG, isoGridObject);

        frames.put(frame1.frameIndex, frame1);

        Animation speedProduceAnimation = new Animation(isoGridObject, 1f, frames);
        speedProduceAnimation.setPlayMode(AnimationPlayMode.NORMAL);
        speedProduceAnimation.setChangeHarvestState(true);
        speedProduceAnimation.setId(Animal.AnimationId.SPEED_PRODUCE.toString());
        speedProduceAnimation.setPriceInDiamonds(1);

        return speedProduceAnimation;
    }
}
