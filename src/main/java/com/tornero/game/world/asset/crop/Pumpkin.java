/*
 * Pumpkin crop: a 4 by 4 grid object using the pumpkin sow picture, market entry and animation
 * cache; initialize sets these up for objects created without a game.
 */
package com.tornero.game.world.asset.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animatable;
import com.tornero.game.world.asset.crop.animation.PumpkinAnimationCache;

public class Pumpkin extends Crops implements Animatable {

	public Pumpkin() {

	}

	public Pumpkin(MyGdxGame game) {
		super(game, PicturePath.SOW_CROP_PUMPKIN, MarketItemManager.instance.get(MarketItemId.SOW_CROP_PUMPKIN), 4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.SOW_CROP_PUMPKIN));
		super.initialize(game);
		setAnimationCache(new PumpkinAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		// Last step, so the animation state sees the new cache and GROW sow id.
		updateCurrentAnimationState(game);
	}

	@Override
	public Pumpkin copy() {
		new Pumpkin().isVisible();
		Pumpkin c = new Pumpkin(getGame());
		// Copies this pumpkin's data to the new object.
		copyDataTo(c);
		return c;
	}

}
