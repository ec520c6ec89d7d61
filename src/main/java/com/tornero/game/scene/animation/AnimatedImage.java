/*
 * Plays a keyframe animation as a scene actor, driven by a libGDX Timer task. The constructor
 * gives each keyframe a consecutive range of tick numbers based on its repeat count, works out the
 * total tick count and duration, and builds the task. startAnimation schedules that task to fire
 * once per frame duration. Each tick advances frameIndex, picks the keyframe covering it and makes
 * it currentFrame, which draw renders. On the last tick, finish either stops the task or wraps to
 * zero for LOOP, then runs the animationFinished callback.
 */
package com.tornero.game.scene.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Timer;
import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.util.RandomHelper;

import java.util.LinkedHashMap;

public class AnimatedImage extends LayerActor {
    /**
     * Keyframes keyed 1 through n in play order, each carrying its beginFrame and endFrame tick
     * range.
     */
    private LinkedHashMap<Integer, AnimatedImageFrame> keyFrames;
    protected AnimatedImageFrame currentFrame;
    private float frameDuration;
    private float duration;
    /**
     * Number of ticks played so far: 0 before the first tick, then 1 up to durationInFrames.
     */
    private int frameIndex = 0;

    /**
     * Total ticks in one pass, taken from the last keyframe's endFrame.
     */
    private int durationInFrames;
    private Timer.Task animationTask;
    /**
     * Run at the end of every pass, so in LOOP mode it runs once per loop.
     */
    public Runnable animationFinished;

    private String id;
    private AnimationPlayMode playMode = AnimationPlayMode.NORMAL;
    private AnimationState state;

    public AnimatedImage() {
    }

    //  Keyframe initialization
    public AnimatedImage(final MyGdxGame game, float frameDurationTime, LinkedHashMap<Integer, AnimatedImageFrame> animationFrames) {
        // Order matters: frames must be laid out before the tick count is read from the last one,
        // and the count must be set before the duration; e.g. 6 ticks at 0.1 s give a duration of
        // 0.6 s.
        setGame(game);
        setDirector(game.director);
        animationFrames = initFrames(animationFrames);
        setKeyFrames(animationFrames);
        setFrameDuration(frameDurationTime);
        setDurationInFrames(calculateDurationInFrames());
        setDuration(getDurationInFrames() * (getFrameDuration()));
        setAnimationState(AnimationState.NOT_STARTED);

        // Lets the anonymous task refer to the enclosing image.
        final AnimatedImage thisImage = this;

        setAnimationTask(new Timer.Task() {
            @Override
            public void run() {
                // Only advances while ticks remain, so an extra tick after the end does not push
                // the index past durationInFrames.
                if (getFrameIndex() >= 0 && getFrameIndex() < getDurationInFrames()) {
                    setFrameIndex(getFrameIndex() + 1);
                    if (getFrameIndex() == 1)
                        Gdx.app.log("MyGdxGame", "Animated Image " + getId() + " Started duration: " + getDuration() + " totalFrames: " + getDurationInFrames());
                    Gdx.app.log("MyGdxGame", "Animated Image " + getId() + " frameIndex: " + frameIndex + " remaining: " + getRemainingTime());
                    AnimatedImageFrame newFrame = getKeyFrame(frameIndex);
                    // Bounds are copied onto the frame before it is made current, so it matches
                    // this image's position and size.
                    updateCurrentFrame(newFrame);
                    thisImage.currentFrame = newFrame;
                }
                // Checked after the increment, so the tick that reaches the last index both shows
                // its frame and ends the pass.
                if (getFrameIndex() >= getDurationInFrames())
                    finish();
            }
        });
    }

    /**
     * Ends a pass: shows the last keyframe and marks FINISHED. In LOOP mode it then rewinds to 0
     * so the next tick starts over; otherwise it cancels the task and clears currentFrame so draw
     * renders nothing.
     */
    public void finish() {
        Gdx.app.log("MyGdxGame", "Animated Image " + getId() + " frameIndex: " + getFrameIndex() + " FINISHED");
        setFrameIndex(getDurationInFrames());
        AnimatedImageFrame endImage2 = getKeyFrame(frameIndex);
        updateCurrentFrame(endImage2);
        currentFrame = endImage2;
        setAnimationState(AnimationState.FINISHED);
        if (getPlayMode() == AnimationPlayMode.LOOP) {
            Gdx.app.log("MyGdxGame", "Animated Image " + getId() + " frameIndex: " + getFrameIndex() + " LOOPING START");
            setFrameIndex(0);
        }
        if (playMode != AnimationPlayMode.LOOP) {
            getAnimationTask().cancel();
            currentFrame = null;
        }
        // The callback sees state FINISHED; afterwards LOOP mode returns to RUNNING only if the
        // callback left the state unchanged, so a callback that stops the image keeps it stopped.
        runAnimationFinished();
        if (getPlayMode() == AnimationPlayMode.LOOP && getAnimationState() == AnimationState.FINISHED)
            setAnimationState(AnimationState.RUNNING);
    }

    public void runAnimationFinished() {
        if (animationFinished != null)
            animationFinished.run();
    }

    /**
     * Jumps to a tick chosen by RandomHelper between 1 and durationInFrames; the frame shown is
     * picked on the next tick.
     */
    public void setRandomFrameIndex() {
        setFrameIndex(RandomHelper.getRandomNumberInRange(1, getDurationInFrames()));
    }

    private void updateCurrentFrame(AnimatedImageFrame currentFrame) {
        currentFrame.setBounds(getX(), getY(), getWidth(), getHeight());
    }

    /**
     * Assigns consecutive tick ranges to the frames keyed 1 through size, giving each frame
     * frameRepeatCount ticks; e.g. repeat counts 2, 1, 3 give ranges 1-2, 3-3 and 4-6. The passed
     * frame objects themselves are updated and reused in the new map.
     */
    public LinkedHashMap<Integer, AnimatedImageFrame> initFrames(LinkedHashMap<Integer, AnimatedImageFrame> frames) {
        int beginFrame = 1;
        LinkedHashMap<Integer, AnimatedImageFrame> newFrames = new LinkedHashMap<>();

        for (int i = 1; i <= frames.values().size(); i++) {
            AnimatedImageFrame frame = frames.get(i);
            frame.beginFrame = beginFrame;
            frame.endFrame = frame.beginFrame + frame.frameRepeatCount - 1;
            newFrames.put(i, frame);
            beginFrame = frame.endFrame + 1;
        }
        return newFrames;
    }

    public int calculateDurationInFrames() {
        return getKeyFrames().get(keyFrames.values().size()).endFrame;
    }

    /**
     * Linear search for the keyframe whose range contains the index; when none does, such as for
     * index 0, the current frame is returned unchanged.
     */
    public AnimatedImageFrame getKeyFrame(int frameIndex) {
        for (int i = 1; i <= keyFrames.values().size(); i++) {
            AnimatedImageFrame frame = keyFrames.get(i);
            if (frame != null) {
                if (frameIndex >= frame.beginFrame && frameIndex <= frame.endFrame) {
                    return frame;
                }
            }
        }
        return currentFrame;
    }

    /**
     * E.g. 6 ticks of 0.1 s with frameIndex 2 leave 4 ticks, which is 0.4 s.
     */
    public float getRemainingTime() {
        int remainingFrames = getDurationInFrames() - getLastPlayedFrameIndex();
        return remainingFrames * getFrameDuration();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDurationInFrames() {
        return durationInFrames;
    }

    public void setDurationInFrames(int durationInFrames) {
        this.durationInFrames = durationInFrames;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public AnimationPlayMode getPlayMode() {
        return playMode;
    }

    public void setPlayMode(AnimationPlayMode playMode) {
        this.playMode = playMode;
    }

    public int getFrameIndex() {
        return frameIndex;
    }

    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
    }

    public Timer.Task getAnimationTask() {
        return animationTask;
    }

    public void setAnimationTask(Timer.Task animationTask) {
        this.animationTask = animationTask;
    }

    public AnimationState getAnimationState() {
        return state;
    }

    public void setAnimationState(AnimationState state) {
        this.state = state;
    }

    public void setFrameDuration(float frameDuration) {
        this.frameDuration = frameDuration;
    }

    public void setKeyFrames(LinkedHashMap<Integer, AnimatedImageFrame> keyFrames) {
        this.keyFrames = keyFrames;
    }

    public int getLastPlayedFrameIndex() {
        return getFrameIndex();
    }

    public LinkedHashMap<Integer, AnimatedImageFrame> getKeyFrames() {
        return keyFrames;
    }

    public boolean isAnimationFinished() {
        return getAnimationState() == AnimationState.FINISHED;
    }

    public float getDuration() {
        return duration;
    }

    public float getFrameDuration() {
        return frameDuration;
    }

    /**
     * libGDX runs a task repeatCount + 1 times, so NORMAL mode gets exactly durationInFrames
     * ticks, the first with no delay; LOOP mode schedules the task without a limit.
     */
    public void startAnimation() {
        Gdx.app.log("MyGdxGame", "Animated Image Started.");
        setFrameIndex(0);
        setAnimationState(AnimationState.RUNNING);
        if (getPlayMode() == AnimationPlayMode.NORMAL)
            Timer.schedule(getAnimationTask(), 0f, getFrameDuration(), getDurationInFrames() - 1);
        else if (getPlayMode() == AnimationPlayMode.LOOP) {
            try {
                Timer.schedule(getAnimationTask(), 0f, getFrameDuration());
            } catch (Exception e) {
            }
        }

    }

    /**
     * Resumes after startFromFrame: with 6 ticks and startFromFrame 2 the repeat count is 3, so 4
     * ticks show indices 3 to 6 and the last one finishes.
     */
    public void startAnimation(int startFromFrame) {
        Gdx.app.log("MyGdxGame", "Animated Image Started from frameIndex: " + startFromFrame);
        setAnimationState(AnimationState.RUNNING);
        setFrameIndex(startFromFrame);
        if (getPlayMode() == AnimationPlayMode.NORMAL)
            Timer.schedule(getAnimationTask(), 0f, getFrameDuration(), getDurationInFrames() - startFromFrame - 1);
        else if (getPlayMode() == AnimationPlayMode.LOOP)
            Timer.schedule(getAnimationTask(), 0f, getFrameDuration());
    }

    /**
     * Rewinds the index and cancels the task without running animationFinished.
     */
    public void stopAnimation() {
        setFrameIndex(0);
        setAnimationState(AnimationState.STOPPED);
        getAnimationTask().cancel();
    }

    public Runnable getAnimationFinished() {
        return animationFinished;
    }

    public void setAnimationFinished(Runnable animationFinished) {
        this.animationFinished = animationFinished;
    }

    /**
     * Reads the same field as getAnimationState; setState likewise matches setAnimationState.
     */
    public AnimationState getState() {
        return state;
    }

    public void setState(AnimationState state) {
        this.state = state;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (currentFrame != null) {
            // Tints with the actor colour and the parent's alpha, then restores white so later
            // draws on the batch are not tinted.
            Color color = getColor();
            batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
            batch.draw(currentFrame.frameRegion, getX(), getY(), getWidth(), getHeight());
            batch.setColor(1, 1, 1, 1);
        }
        super.draw(batch, parentAlpha);
    }

    /**
     * Restarts the animation from the beginning unless it is already running.
     */
    @Override
    public void onResume() {
        // Any state but RUNNING, including FINISHED and NOT_STARTED, restarts from tick 0, so a
        // finished NORMAL animation replays on resume.
        if (getState() != AnimationState.RUNNING)
            startAnimation();
    }

    /**
     * Stops the animation if it is running.
     */
    @Override
    public void onPause() {
        if (getState() == AnimationState.RUNNING)
            stopAnimation();
    }

}
