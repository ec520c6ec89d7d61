/*
 * Builds the sheep's four animations (wool produce, speed produce, blink and feed) and registers
 * each one in the inherited animations map under its AnimationId string. The constructor runs
 * every factory method and then fills the map, so callers can fetch any of the four by id once
 * construction ends. Each factory fills an insertion-ordered frame map keyed by frame index, binds
 * it to the sheep through a new Animation, and sets the mode and flags. The two produce timings
 * come from the sheep's market item, so that item must be a SheepMarketItem.
 */
package com.tornero.game.world.asset.animal.animation;

import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.item.animal.SheepMarketItem;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.animal.Animal;
import com.tornero.game.world.asset.animal.Sheep;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class SheepAnimationCache extends AnimationCache<Sheep> {

    /**
     * The factories use the inherited isoGridObject field and so run only after super has
     * returned. The ids are distinct enum strings, so all four entries remain in the map.
     */
    public SheepAnimationCache(Sheep isoGridObject) {
        super(isoGridObject);

        Animation produceWoolAnimation = createProduceWoolAnimation();
        Animation speedProduceAnimation = createSpeedProduceAnimation();
        Animation blinkAnimation = createBlinkAnimation();
        Animation feedAnimation = createFeedAnimation();

        animations.put(produceWoolAnimation.getId(), produceWoolAnimation);
        animations.put(speedProduceAnimation.getId(), speedProduceAnimation);
        animations.put(blinkAnimation.getId(), blinkAnimation);
        animations.put(feedAnimation.getId(), feedAnimation);
    }

    private Animation createBlinkAnimation() {

        LinkedHashMap<Integer, IsoGridObjectShape> frames = new LinkedHashMap<Integer, IsoGridObjectShape>();
        // The open-eye picture is given 25 in the second createFrame slot and the blink picture 1.
        // The wool animation puts its production time in this same slot.
        IsoGridObjectShape frame1 = IsoGridObjectShape.createFrame(1, 25, PicturePath.ANIMAL_SHEEP,  isoGridObject);
        IsoGridObjectShape frame2 = IsoGridObjectShape.createFrame(2, 1, PicturePath.ANIMAL_SHEEP_BLINK,  isoGridObject);

        frames.put(frame1.frameIndex, frame1);
        frames.put(frame2.frameIndex, frame2);
        Animation blinkAnimation = new Animation(isoGridObject, 0.1f, frames);
        blinkAnimation.setId(Animal.AnimationId.BLINK.toString());
        // Blink repeats in LOOP mode and is marked non-primary. Feed plays once and is marked
        // primary.
        blinkAnimation.setPlayMode(AnimationPlayMode.LOOP);
        blinkAnimation.isPrimary = false;

        return blinkAnimation;
    }

    private Animation createFeedAnimation() {

        LinkedHashMap<Integer, IsoGridObjectShape> frames = new LinkedHashMap<Integer, IsoGridObjectShape>();
        IsoGridObjectShape frame1 = IsoGridObjectShape.createFrame(1, 1, PicturePath.ANIMAL_SHEEP,  isoGridObject);
        // Frame 2 of feed uses the feed picture and is given 14, while the plain frame 1 is given
        // 1.
        IsoGridObjectShape frame2 = IsoGridObjectShape.createFrame(2, 14, PicturePath.ANIMAL_SHEEP_FEED,  isoGridObject);

        frames.put(frame1.frameIndex, frame1);
        frames.put(frame2.frameIndex, frame2);
        Animation feedAnimation = new Animation(isoGridObject, 0.1f, frames);
        feedAnimation.setId(Animal.AnimationId.FEED.toString());
        feedAnimation.setPlayMode(AnimationPlayMode.NORMAL);
        feedAnimation.isPrimary = true;

        return feedAnimation;
    }

    private Animation createProduceWoolAnimation() {

        LinkedHashMap<Integer, IsoGridObjectShape> frames = new LinkedHashMap<Integer, IsoGridObjectShape>();
        // This cast fails with ClassCastException for any market item that is not a
        // SheepMarketItem. The int conversion drops the fraction, so 30.5 becomes 30.
        IsoGridObjectShape frame1 = IsoGridObjectShape.createFrame(1,
                (int)((SheepMarketItem)isoGridObject.getMarketItem()).getTimeToProduce(),
                PicturePath.ANIMAL_SHEEP, isoGridObject);
        frames.put(frame1.frameIndex, frame1);
        // A single frame with 1f timing and NORMAL mode plays once. It is flagged to change
        // harvest state and carries a price of 1 diamond.
        Animation produceWoolAnimation = new Animation(isoGridObject, 1f, frames);
        produceWoolAnimation.setPlayMode(AnimationPlayMode.NORMAL);
        produceWoolAnimation.setChangeHarvestState(true);
        produceWoolAnimation.setId(Animal.AnimationId.PRODUCE.toString());
        produceWoolAnimation.setPriceInDiamonds(1);

        return produceWoolAnimation;
    }


    private Animation createSpeedProduceAnimation() {

        LinkedHashMap<Integer, IsoGridObjectShape> frames = new LinkedHashMap<Integer, IsoGridObjectShape>();
        // Differs from the wool animation only in using the sped-up production time and in its
        // SPEED_PRODUCE id.
        IsoGridObjectShape frame1 = IsoGridObjectShape.createFrame(1,
                (int)((SheepMarketItem)isoGridObject.getMarketItem()).getSpeedUpTimeToProduce(),
                PicturePath.ANIMAL_SHEEP, isoGridObject);
        frames.put(frame1.frameIndex, frame1);
        Animation speedProduceAnimation = new Animation(isoGridObject, 1f, frames);
        speedProduceAnimation.setPlayMode(AnimationPlayMode.NORMAL);
        speedProduceAnimation.setChangeHarvestState(true);
        speedProduceAnimation.setId(Animal.AnimationId.SPEED_PRODUCE.toString());
        speedProduceAnimation.setPriceInDiamonds(1);

        return speedProduceAnimation;
    }
}
