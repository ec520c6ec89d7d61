/*
 * Builds the single timer animation of a Pond and stores it under its id, POND_RUNNING_TIMER, the
 * key Pond.placeOnGrid looks up. The animation has one frame showing the pond picture, and that
 * frame lasts the PondMarketItem's time to produce. It runs at step 1.0f in NORMAL mode, changes
 * harvest state and is priced at one diamond. On finish it re-enables the free fishing button of
 * the fishing rod scene. On frame changes it shows the remaining time on that button, but only
 * while the scene is a HUD scene.
 */
package com.tornero.game.world.asset.building.environment.animation;

import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.fishing.FishingRodScene;
import com.tornero.game.hud.menu.market.item.building.environment.PondMarketItem;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.util.TimeHelper;
import com.tornero.game.world.asset.building.environment.Pond;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class PondAnimationCache extends AnimationCache<Pond> {

	public PondAnimationCache(Pond isoGridObject) {

		super(isoGridObject);

		Animation growTimeAnimation = createGrowAnimation();
		animations.put(growTimeAnimation.getId(), growTimeAnimation);
		
	}

	private Animation createGrowAnimation() {
		
		LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();

		// The cast needs the pond's market item to be a PondMarketItem, which is why
		// Pond.initialize sets the market item before creating this cache.
		IsoGridObjectShape shapeRunning = IsoGridObjectShape.createFrame(1, ((PondMarketItem) isoGridObject.getMarketItem()).getTimeToProduce(), PicturePath.BUILDING_POND, isoGridObject);
		shapes.put(shapeRunning.frameIndex, shapeRunning);

		final Animation animation = new Animation(isoGridObject, 1.0f, shapes);
		animation.setPlayMode(AnimationPlayMode.NORMAL);
		animation.setChangeHarvestState(true);
		animation.setId(Pond.AnimationId.POND_RUNNING_TIMER.toString());
		animation.setPriceInDiamonds(1);

		// The scene is fetched from the director on each run, so it must be registered under
		// HUD_FISHING_ROD by the time the timer ends.
		animation.setOnFinishAction(new Runnable() {
			
			@Override
			public void run() {
				((FishingRodScene) isoGridObject.getGame().director.getScene(SceneItem.HUD_FISHING_ROD)).getMenu().freeFishingButton.setDisabled(false);
			}
		});
		
		animation.setOnChangeFrameAction(new Runnable() {
			
			@Override
			public void run() {
				Director director = ((Pond) isoGridObject).getGame().director;
				// Only refresh the countdown while the fishing rod scene is shown
				if (director.getHudScenes().contains(director.getScene(SceneItem.HUD_FISHING_ROD), true)) {
					
					// TimeHelper formats the animation's remaining time for the free fishing
					// button's timer label.
					String timerValue = TimeHelper.getRemainingTimeString(animation.getRemainingTime());
					((FishingRodScene) isoGridObject.getGame().director.getScene(SceneItem.HUD_FISHING_ROD)).getMenu().freeFishingButton.
					getTimerTextLabel().setText(timerValue, true);
				}
			}
		});
		
		return animation;
		
	}

}
