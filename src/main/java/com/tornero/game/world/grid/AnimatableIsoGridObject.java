/*
 * Keeps a grid object's growing animation (the one started by sowing) in step with its save data
 * and with real time. sow() looks up the animation by its sow id in the animation cache, starts it
 * and creates a SowingTimer. write() stores the animation id and the frame it had reached, and
 * read() restores only those two values. After loading, updateCurrentAnimationState must be called
 * once the animation cache is set: it advances the animation by the frames that fit into the time
 * since the last save, and it may finish the crop.
 */
package com.tornero.game.world.grid;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.scene.animation.Animatable;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.world.grid.timer.SowingTimer;

public class AnimatableIsoGridObject extends IsoGridObject implements Animatable {

	/**
	 * Frame reached when the game was saved, as read by read(). Used only as the starting frame
	 * when time since the last save is applied.
	 */
	private int lastPlayedFrameIndex;
	private String currentAnimationId;
	private Animation currentAnimation;

	public Animation secondaryAnimation; // TODO: give a better name later..

	public AnimationCache animationCache;

	private String sowAnimationId;

	public AnimatableIsoGridObject() {
	}

	public AnimatableIsoGridObject(MyGdxGame game, MarketItem market, int width, int height) {
		super(game, market, width, height);
	}

	public AnimatableIsoGridObject(MyGdxGame game, PicturePath picturePath, MarketItem marketItem, int width,
			int height) {
		super(game, picturePath, marketItem, width, height);
	}

	@Override
	public void onAnimationFinished(Animation animation) {
	}

	// loading the game from a save file
	// check the time between last play and now.
	public void updateCurrentAnimationState(MyGdxGame game) {
		// A null id means nothing was growing when the game was saved, so there is no state to
		// catch up. The cache must contain the id, or the frame-duration lookup fails.
		if (currentAnimationId != null) {
			long milliSeconds = game.getGameFileManager().getTimeSinceLastSave();
			Animation a = getAnimationCache().getAnimation(currentAnimationId.toString());

			// Whole frames that passed while the game was closed. Example: 90,000 ms and a frame
			// duration of 30 give 90 / 30 = 3, so a plant saved at frame 2 lands on frame 5.
			int duration = (int) (milliSeconds / 1000 / a.getFrameDuration());
			Gdx.app.log("MyGdxGame", "Time since last save: " + duration);

			int elapsedFrameIndex = lastPlayedFrameIndex + duration;
			// if done growing.
			if (elapsedFrameIndex >= a.getDurationInFrames()) {
				setCurrentAnimation(a);
				// Only animations marked as changing harvest state jump to their final key frame
				// and make the object harvestable.
				if (a.isChangeHarvestState()) {
					a.setFrameIndex(a.getDurationInFrames());
					setCurrentShape(a.getKeyFrame(a.getDurationInFrames()));
					setIsReadyToHarvest(true);
				}
			} else { // if in the middle of growing.
				// An elapsed index below 1 (for example 0 saved frames and no elapsed time)
				// matches neither branch, so the animation stays unattached.
				if (elapsedFrameIndex >= 1 && elapsedFrameIndex < a.getDurationInFrames()) {
					setCurrentAnimation(a);
					a.startAnimation(lastPlayedFrameIndex + duration);
					setUpSowingTimer(game);
				}
			}
		}
	}

	@Override
	public void sow() {
		// check just to make sure there's no nullpointer
		if (getAnimationCache() != null) {
			// setCurrentAnimation also copies the animation's id into currentAnimationId, and that
			// id is what write() saves.
			setCurrentAnimation(getAnimationCache().getAnimation(getSowAnimationId()));
			if (getCurrentAnimation() != null) {
				currentAnimationId = getCurrentAnimationId();
				getCurrentAnimation().startAnimation();
				setUpSowingTimer(game);
			}
		}
	}

	@Override
	public void stopAllAnimations() {
		super.stopAllAnimations();

		// The sowing timer is disposed only when an animation is attached. Status is disposed in
		// either case.
		if (getCurrentAnimation() != null) {
			getCurrentAnimation().stopAnimation();
			setCurrentAnimation(null);
			if (sowingTimer != null) {
				sowingTimer.dispose();
			}
		}
		if (status != null) {
			status.dispose();
		}
	}

	public void stopSowingAnimation() {
		// stop all growing and remove the sowing timer
		if (getCurrentAnimation() != null) {
			getCurrentAnimation().stopAnimation();
			setCurrentAnimation(null);
			if (sowingTimer != null) {
				sowingTimer.dispose();
			}
		}
	}

	public void setUpSowingTimer(MyGdxGame game) {
		sowingTimer = new SowingTimer(game, this);
	}

	public String getSowAnimationId() {
		return sowAnimationId;
	}

	public void setSowAnimationId(String sowAnimationId) {
		this.sowAnimationId = sowAnimationId;
	}

	public AnimationCache getAnimationCache() {
		return animationCache;
	}

	public void setAnimationCache(AnimationCache animationCache) {
		this.animationCache = animationCache;
	}

	public int getLastPlayedFrameIndex() {
		return lastPlayedFrameIndex;
	}

	public void setLastPlayedFrameIndex(int saveFrameIndex) {
		this.lastPlayedFrameIndex = saveFrameIndex;
	}

	public String getCurrentAnimationId() {
		return currentAnimationId;
	}

	@Override
	public void setCurrentAnimationId(String animId) {
		this.currentAnimationId = animId;
	}

	@Override
	public Animation getCurrentAnimation() {
		return currentAnimation;
	}

	@Override
	public void setCurrentAnimation(Animation currentAnimation) {
		// Keeps currentAnimationId matched to the attached animation, so clearing the animation
		// also clears the saved id.
		this.currentAnimation = currentAnimation;
		if (currentAnimation != null) {
			setCurrentAnimationId(currentAnimation.getId());
		} else {
			setCurrentAnimationId(null);
		}
	}

	@Override
	public void write(Json json) {
		super.write(json);

		json.writeValue("currentAnimationId", getCurrentAnimationId());
		// The frame comes from the running animation rather than from the field. With no animation
		// attached, 1 is written.
		if (getCurrentAnimation() != null) {
			json.writeValue("lastPlayedFrameIndex", getCurrentAnimation().getLastPlayedFrameIndex());
		} else { // default to 1 - will be used for loading
			json.writeValue("lastPlayedFrameIndex", 1);
		}
	}

	@Override
	public void read(Json json, JsonValue jsonData) {
		super.read(json, jsonData);

		// Only the id and frame are restored here. The Animation object is resolved later through
		// the cache in updateCurrentAnimationState.
		lastPlayedFrameIndex = json.readValue("lastPlayedFrameIndex", Integer.class, jsonData);
		currentAnimationId = json.readValue("currentAnimationId", String.class, jsonData);
	}

}
