/*
 * Holds one keyframe of an AnimatedImage: a texture region from the asset atlas, a sprite over it,
 * and how many consecutive ticks it stays on screen. The static factories look up the region in
 * Assets, either by an atlas index or by the path alone when the index is -1, and wrap it in a
 * frame. beginFrame and endFrame are left for AnimatedImage to fill in from frameRepeatCount.
 */
package com.tornero.game.scene.animation;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.scene.LayerActor;

public class AnimatedImageFrame extends LayerActor {
    public static final int DEFAULT_FRAME_INDEX = 1;
    public static final int DEFAULT_FRAME_REPEAT_COUNT = 1;

    public PicturePath picturePath;
    /**
     * Atlas index the region was loaded with, not the play position.
     */
    public int frameIndex = 1;
    /**
     * Ticks the frame stays shown; AnimatedImage sets endFrame to beginFrame plus this count minus
     * one.
     */
    public int frameRepeatCount;
    public float aspectRatio;
    public Sprite itemSprite;
    public TextureRegion frameRegion;
    public int beginFrame; // The first frame in AnimatedImage in which current frame is displayed
    public int endFrame; // The last frame in AnimatedImage in which current frame is displayed

    public AnimatedImageFrame(PicturePath picturePath, TextureRegion frameRegion) {
        setPicturePath(picturePath);
        setFrameIndex(DEFAULT_FRAME_INDEX);
        setFrameRepeatCount(DEFAULT_FRAME_REPEAT_COUNT);
        setFrameRegion(frameRegion);
        // Height follows the region's proportions: a 200 by 100 region gives ratio 2, so a width
        // of 50 gives a height of 25.
        setAspectRatio((float) frameRegion.getRegionWidth() / frameRegion.getRegionHeight());
        float width = getWidth();
        float height = width / aspectRatio;
        setBounds(getX(), getY(), width, height);
        Sprite itemSprite = new Sprite(frameRegion);
        setItemSprite(itemSprite);
        itemSprite.setPosition(getX(), getY());
        itemSprite.setSize(getWidth(), getHeight());
    }

    public static AnimatedImageFrame createFrame(PicturePath picturePath) {
        return createShape(picturePath);
    }

    public static AnimatedImageFrame createFrame(int frameIndex, int frameRepeatCount, PicturePath picturePath) {
        AnimatedImageFrame frame = createFrame(frameIndex, picturePath);
        frame.setFrameRepeatCount(frameRepeatCount);
        return frame;
    }

    public static AnimatedImageFrame createFrame(int frameIndex, PicturePath picturePath) {
        AnimatedImageFrame frame = createShape(frameIndex, picturePath);
        frame.setFrameIndex(frameIndex);
        return frame;
    }

    /**
     * Uses the index stored in the path; -1 selects the lookup by path alone.
     */
    public static AnimatedImageFrame createShape(PicturePath picturePath) {
        TextureAtlas.AtlasRegion region;
        if (picturePath.index != -1)
            region = Assets.instance.getTextureRegion(picturePath, picturePath.index);
        else
            region = Assets.instance.getTextureRegion(picturePath);
        return new AnimatedImageFrame(picturePath, region);
    }

    /**
     * Uses the given index instead of the one stored in the path.
     */
    public static AnimatedImageFrame createShape(int frameIndex, PicturePath picturePath) {
        TextureAtlas.AtlasRegion region;
        if (frameIndex != -1)
            region = Assets.instance.getTextureRegion(picturePath, frameIndex);
        else
            region = Assets.instance.getTextureRegion(picturePath);

        return new AnimatedImageFrame(picturePath, region);
    }

    /**
     * Shares the path and region but builds a new sprite; beginFrame and endFrame are not copied,
     * so the copy needs laying out again.
     */
    public AnimatedImageFrame copy() {
        AnimatedImageFrame frame = new AnimatedImageFrame(picturePath, frameRegion);
        frame.setFrameIndex(frameIndex);
        frame.setFrameRepeatCount(frameRepeatCount);
        return frame;
    }

    public void setPicturePath(PicturePath picturePath) {
        this.picturePath = picturePath;
    }

    public void setFrameRepeatCount(int frameRepeatCount) {
        this.frameRepeatCount = frameRepeatCount;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setItemSprite(Sprite itemSprite) {
        this.itemSprite = itemSprite;
    }

    public void setFrameRegion(TextureRegion frameRegion) {
        this.frameRegion = frameRegion;
    }

    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
    }
}
