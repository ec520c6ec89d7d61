/*
 * Builds the single timer animation of a LuckyWheel and stores it under its id,
 * LUCKY_WHEEL_RUNNING_TIMER. The animation has one frame showing the wheel picture, and that frame
 * lasts the market item's time to produce. It runs at step 1.0f in NORMAL play mode, is flagged to
 * change harvest state and is priced at one diamond. When it finishes it re-enables the free spin
 * button of the lucky wheel HUD scene. On each frame change it writes the remaining time into that
 * button's timer label, but only while the scene is among the director's HUD scenes.
 */
package com.tornero.game.world.asset.building.environment.animation;

import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.item.building.environment.LuckyWheelMarketItem;
import com.tornero.game.hud.score.lucky.LuckyWheelScene;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.util.TimeHelper;
import com.tornero.game.world.asset.building.LuckyWheel;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class LuckyWheelAnimationCache extends AnimationCache<LuckyWheel> {

	public LuckyWheelAnimationCache(LuckyWheel isoGridObject) {

		super(isoGridObject);

		Animation growTimeAnimation = createGrowAnimation();
		animations.put(growTimeAnimation.getId(), growTimeAnimation);
		
	}

	private Animation createGrowAnimation() {
		
		LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();

		// The cast requires the wheel's market item to be a LuckyWheelMarketItem; any other item
		// type throws ClassCastException here.
		IsoGridObjectShape shapeRunning = IsoGridObjectShape.createFrame(1, ((LuckyWheelMarketItem) isoGridObject.getMarketItem()).getTimeToProduce(), PicturePath.BUILDING_LUCKY_WHEEL, isoGridObject);
		shapes.put(shapeRunning.frameIndex, shapeRunning);

		final Animation animation = new Animation(isoGridObject, 1.0f, shapes);
		animation.setPlayMode(AnimationPlayMode.NORMAL);
		animation.setChangeHarvestState(true);
		// This id becomes the map key in the constructor, so it is the name other code must use to
		// fetch the animation.
		animation.setId(LuckyWheel.AnimationId.LUCKY_WHEEL_RUNNING_TIMER.toString());
		animation.setPriceInDiamonds(1);

		// The scene is looked up from the director on each run rather than captured, so the button
		// of the scene registered at finish time is the one enabled.
		animation.setOnFinishAction(new Runnable() {
			
			@Override
			public void run() {
				((LuckyWheelScene) isoGridObject.getGame().director.getScene(SceneItem.HUD_LUCKY_WHEEL)).getMenu().freeSpinButton.setDisabled(false);
			}
		});
		
		animation.setOnChangeFrameAction(new Runnable() {
			
			@Override
			public void run() {
				Director director = ((LuckyWheel) isoGridObject).getGame().director;
				// Only refresh the countdown while the lucky wheel scene is shown
				if (director.getHudScenes().contains(director.getScene(SceneItem.HUD_LUCKY_WHEEL), true)) {
					
					// The remaining time is formatted by TimeHelper before being shown on the free
					// spin button.
					String timerValue = TimeHelper.getRemainingTimeString(animation.getRemainingTime());
					((LuckyWheelScene) isoGridObject.getGame().director.getScene(SceneItem.HUD_LUCKY_WHEEL)).getMenu().freeSpinButton.
					getTimerTextLabel().setText(timerValue, true);
				}
			}
		});
		
		return animation;
		
	}

}
