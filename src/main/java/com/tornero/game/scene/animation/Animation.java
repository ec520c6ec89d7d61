/*
 * Plays a sequence of shapes on an isometric grid object, driven by a libGDX Timer task that fires
 * once per frame duration. Shapes get consecutive frame ranges from their repeat counts. Each tick
 * advances frameIndex, looks up the shape whose range covers it and sets it as the object's
 * current shape. Reaching the last frame calls finish, which cancels the task or, in LOOP mode,
 * rewinds to zero. Only the id and frame index are serialized, and updateCurrentAnimationState
 * uses them to catch up on time that passed since the last save.
 */
package com.tornero.game.scene.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.tornero.game.MyGdxGame;
import com.tornero.game.util.RandomHelper;
import com.tornero.game.world.grid.AnimatableIsoGridObject;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class Animation implements Json.Serializable {

    /**
     * Keyed 1 to n in play order; each shape carries the beginFrame and endFrame range set by
     * initFrames.
     */
    private LinkedHashMap<Integer, IsoGridObjectShape> keyFrames;

    /**
     * Last frame shown; 0 means none yet because ranges start at 1, and durationInFrames means the
     * end was reached.
     */
    public int frameIndex = 0;
    public float frameDuration;
    /**
     * The endFrame of the last key frame, which equals the sum of all repeat counts.
     */
    public int durationInFrames;
    public Timer.Task animationTask;
    /**
     * In seconds: durationInFrames times frameDuration.
     */
    public float duration;
    public AnimationPlayMode playMode = AnimationPlayMode.NORMAL;

    public AnimationState state;
    public IsoGridObject isoGridObject;
    public AnimatableIsoGridObject animatableIsoGridObject;
    public String id;
    public int priceInDiamonds;

    public Runnable onFinishAction;
    public Runnable onChangeFrameAction;

    /**
     * When true, finish marks the object ready to harvest.
     */
    public boolean changeHarvestState = false;

    public Animation() {}

    public Animation(IsoGridObject isoGridObject, float frameDuration, LinkedHashMap<Integer, IsoGridObjectShape> frames) {

        setIsoGridObject(isoGridObject);
        // The object must be an AnimatableIsoGridObject, or this cast throws ClassCastException.
        setAnimatableIsoGridObject((AnimatableIsoGridObject) isoGridObject);

        setKeyFrames(initFrames(frames));
        setFrameDuration(frameDuration);
        // The order matters: the total comes from the ranges initFrames just assigned, and
        // duration needs both the total and frameDuration.
        setDurationInFrames(calculateDurationInFrames());
        setDuration(getDurationInFrames() * getFrameDuration());
        setAnimationState(AnimationState.NOT_STARTED);

        setAnimationTask(new Timer.Task() {
            @Override
            public void run() {

                // This guard keeps a tick that comes after the last frame from changing the shape.
                if(getFrameIndex() >= 0 && getFrameIndex() < getDurationInFrames()) {

                    // The index moves before the lookup, so the first tick shows frame 1.
                    setFrameIndex(getFrameIndex() + 1);

                    if (getFrameIndex() == 1) {
                        Gdx.app.log("MyGdxGame", "Animation " + getId() + " Started duration: " + getDuration() + " totalFrames: " + getDurationInFrames());
                    }

                    Gdx.app.log("MyGdxGame", "Animation " + getId() + " frameIndex: " + frameIndex + " remaining: " + getRemainingTime());

                    IsoGridObjectShape frame = getKeyFrame(frameIndex);

                    frame.updateBounds();
                    getIsoGridObject().setCurrentShape(frame);

                    runOnChangeFrameAction();
                }

                // With 6 frames, the sixth tick sets index 6 and finishes at once instead of
                // waiting one more interval.
                if(getFrameIndex() >= getDurationInFrames()){
                    finish();
                }
            }
        });
    }

    public void finish() {

        Gdx.app.log("MyGdxGame", "Animation " + getId() + " frameIndex: " + getFrameIndex() + " FINISHED");

        // Clamps the index, for example when updateCurrentAnimationState finds the end was already
        // passed.
        setFrameIndex(getDurationInFrames());
        IsoGridObjectShape frame = getKeyFrame(frameIndex);

        getIsoGridObject().setCurrentShape(frame);
        frame.updateBounds();

        setAnimationState(AnimationState.FINISHED);

        if(isChangeHarvestState())
            getIsoGridObject().setIsReadyToHarvest(true);

        if(getPlayMode() == AnimationPlayMode.NORMAL){
            runAnimationFinished();
        }

        // Rewinds to 0 and keeps the task running, so the next tick shows frame 1 again; the
        // finish action is not run in this mode.
        if(getPlayMode() == AnimationPlayMode.LOOP){
            Gdx.app.log("MyGdxGame", "Animation " + getId() + " frameIndex: " + getFrameIndex() + " LOOPING START");
            setFrameIndex(0);
        }

        // Every mode except LOOP stops ticking here.
        if(playMode != AnimationPlayMode.LOOP)
            animationTask.cancel();
    }

    /**
     * The finish action restores the default shape only if the object has no current animation at
     * the moment it runs.
     */
    public void toDefaultShapeOnFinish() {
        setOnFinishAction(new Runnable() {
            @Override
            public void run() {
                if (isoGridObject instanceof AnimatableIsoGridObject) {
                    if(((AnimatableIsoGridObject) isoGridObject).getCurrentAnimation() == null) {
                        isoGridObject.setCurrentShape(isoGridObject.getDefaultShape());
                    }
                }
            }
        });
    }

    /**
     * Assigns consecutive ranges: repeat counts 2, 1 and 3 give 1-2, 3-3 and 4-6. Keys must run
     * from 1 to size with no gap, or get returns null and the loop throws NullPointerException.
     * The given shapes are modified in place.
     */
    public LinkedHashMap<Integer, IsoGridObjectShape> initFrames(LinkedHashMap<Integer, IsoGridObjectShape> frames) {

        LinkedHashMap<Integer, IsoGridObjectShape> shapeMap = new LinkedHashMap<Integer, IsoGridObjectShape>();
        int beginFrame = 1;

        for(int i = 1; i <= frames.values().size(); i++) {
            IsoGridObjectShape shape = frames.get(i);
            shape.beginFrame = beginFrame;
            shape.endFrame = shape.beginFrame + shape.frameRepeatCount - 1;
            shapeMap.put(i, shape);
            beginFrame = shape.endFrame + 1;
        }

        return shapeMap;
    }

    public int calculateDurationInFrames() {
        // The entry keyed by size is the last one, so its endFrame is the total, 6 in the example
        // above.
        return getKeyFrames().get(keyFrames.values().size()).endFrame;
    }

    /**
     * Scans the ranges in order; an index outside all of them, such as 0, returns the object's
     * current shape, so what is shown does not change.
     */
    public IsoGridObjectShape getKeyFrame(int frameIndex) {

        for(int i = 1; i <= keyFrames.values().size(); i++) {
            if(keyFrames.get(i) != null) {
                if(frameIndex >= keyFrames.get(i).beginFrame && frameIndex <= keyFrames.get(i).endFrame)
                    return keyFrames.get(i);
            }
        }

        return getIsoGridObject().currentShape;
    }

    public void runAnimationFinished() {
        if(onFinishAction != null)
            onFinishAction.run();
    }

    public void runOnChangeFrameAction() {
        if(onChangeFrameAction != null)
            onChangeFrameAction.run();
    }

    /**
     * With 6 frames, index 2 and 0.5 s per frame, this gives 2 s.
     */
    public float getRemainingTime() {
        return (getDurationInFrames() - getLastPlayedFrameIndex()) * getFrameDuration();
    }

    public Animatable getAnimatableIsoGridObject() {
        return animatableIsoGridObject;
    }

    public void setAnimatableIsoGridObject(AnimatableIsoGridObject animatableIsoGridObject) {
        this.animatableIsoGridObject = animatableIsoGridObject;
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

    public boolean isChangeHarvestState() {
        return changeHarvestState;
    }

    public void setChangeHarvestState(boolean changeHarvestState) {
        this.changeHarvestState = changeHarvestState;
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

    public IsoGridObject getIsoGridObject() {
        return isoGridObject;
    }

    public void setIsoGridObject(IsoGridObject isoGridObject) {
        this.isoGridObject = isoGridObject;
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

    public void setKeyFrames(LinkedHashMap<Integer, IsoGridObjectShape> keyFrames) {
        this.keyFrames = keyFrames;
    }

    /**
     * Equal to the frame index, because each tick sets the index to the frame it just showed.
     */
    public int getLastPlayedFrameIndex() {
        return getFrameIndex();
    }

    public LinkedHashMap<Integer, IsoGridObjectShape> getKeyFrames() {
        return keyFrames;
    }

    /**
     * Despite its name, this returns whether the state is FINISHED.
     */
    public boolean getOnFinishAction() {
        return getAnimationState() == AnimationState.FINISHED;
    }

    public float getDuration() {
        return duration;
    }

    public float getFrameDuration() {
        return frameDuration;
    }

    /**
     * The first tick fires immediately. The libGDX repeat count excludes that first run, so NORMAL
     * gets exactly durationInFrames ticks to reach the last frame, while LOOP repeats until
     * cancelled.
     */
    public void startAnimation() {

        Gdx.app.log("MyGdxGame", "Animation Started.");

        if(isPrimary)
            getAnimatableIsoGridObject().setCurrentAnimation(this);

        setFrameIndex(0);
        setAnimationState(AnimationState.RUNNING);

        if(getPlayMode() == AnimationPlayMode.NORMAL)
            Timer.schedule(getAnimationTask(), 0, getFrameDuration(), getDurationInFrames() - 1);
        else if(getPlayMode() == AnimationPlayMode.LOOP) {
            Timer.schedule(getAnimationTask(), 0, getFrameDuration());
        }
    }

    /**
     * When false, starting does not register this animation as the object's current one.
     */
    public boolean isPrimary = true;

    /**
     * Resumes after startFrame. With 6 frames and a start of 2, the repeat count is 3, giving four
     * ticks that show frames 3 to 6.
     */
    public void startAnimation(int startFrame) {

        Gdx.app.log("MyGdxGame", "Animation Started from frameIndex: " + startFrame);

        if(isPrimary)
            getAnimatableIsoGridObject().setCurrentAnimation(this);

        setAnimationState(AnimationState.RUNNING);
        setFrameIndex(startFrame);

        if(getPlayMode() == AnimationPlayMode.NORMAL)
            Timer.schedule(getAnimationTask(), 0, getFrameDuration(), getDurationInFrames() - startFrame - 1);
        else if(getPlayMode() == AnimationPlayMode.LOOP) {
            Timer.schedule(getAnimationTask(), 0, getFrameDuration());
        }
    }

    public void updateCurrentAnimationState(MyGdxGame game, Runnable onUpdateStateRunnable) {

        // Number of frames that would have been played while the game was not running.
        int framesSinceLastSave = (int) (game.getGameFileManager().getTimeSinceLastSave() / 1000L / getFrameDuration());

        Gdx.app.log("MyGdxGame", "Time since last save: " + framesSinceLastSave);

        // If frameDuration is 2 s and 9000 ms passed, 4500 ms truncates to 4 frames; a saved index
        // of 4 then gives 8.
        int lastActiveFrame = getLastPlayedFrameIndex() + framesSinceLastSave;

        // With 6 frames and a total of 9, this finishes, and LOOP then restarts at 9 % 6 = 3. A
        // total of 0 starts nothing.
        if(lastActiveFrame >= getDurationInFrames()) {
            finish();
            if(getPlayMode() == AnimationPlayMode.LOOP)
                startAnimation(lastActiveFrame % getDurationInFrames());
        }
        else if(lastActiveFrame >= 1 && lastActiveFrame < getDurationInFrames()) {

            // The callback runs only in this mid-animation case, not after finishing.
            startAnimation(getLastPlayedFrameIndex() + framesSinceLastSave);
            onUpdateStateRunnable.run();
        }
    }

    private void setRandomFrameIndex() {
        setFrameIndex(RandomHelper.getRandomNumberInRange(1, getDurationInFrames()));
    }

    /**
     * Index 0 matches no range, so the object keeps its current shape. The current animation is
     * cleared even when isPrimary is false.
     */
    public void stopAnimation() {

        setFrameIndex(0);
        IsoGridObjectShape frame = getKeyFrame(frameIndex);
        frame.updateBounds();

        getIsoGridObject().setCurrentShape(frame);
        setAnimationState(AnimationState.STOPPED);

        getAnimationTask().cancel();
        getAnimatableIsoGridObject().setCurrentAnimation(null);
    }

    public Runnable getAnimationFinished() {
        return onFinishAction;
    }

    public Runnable getOnChangeFrameAction() {
        return onChangeFrameAction;
    }

    public void setOnChangeFrameAction(Runnable onChangeFrameAction) {
        this.onChangeFrameAction = onChangeFrameAction;
    }

    public void setOnFinishAction(Runnable onFinishAction) {
        this.onFinishAction = onFinishAction;
    }

    public int getPriceInDiamonds() {
        return priceInDiamonds;
    }

    public void setPriceInDiamonds(int priceInDiamonds) {
        this.priceInDiamonds = priceInDiamonds;
    }

    public AnimationState getState() {
        return state;
    }

    public void setState(AnimationState state) {
        this.state = state;
    }

    /**
     * Only these two fields are written, and read restores only them; all other fields keep their
     * values.
     */
    @Override
    public void write(Json json) {
        json.writeValue("id", getId());
        json.writeValue("frameIndex", getFrameIndex());
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        frameIndex = json.readValue("frameIndex", Integer.class, jsonData);
        id = json.readValue("id", String.class, jsonData);
    }
}
