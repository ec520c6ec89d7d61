/*
 * Lettuce crop: a 4 by 4 grid object tied to the lettuce sow picture, market entry and animation
 * cache; initialize sets up this wiring for instances made with the no-argument constructor.
 */
package com.tornero.game.world.asset.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animatable;
import com.tornero.game.world.asset.crop.animation.LettuceAnimationCache;

public class Lettuce extends Crops implements Animatable {

	public Lettuce() {

	}

	public Lettuce(MyGdxGame game) {
		super(game, PicturePath.SOW_CROP_LETTUCE, MarketItemManager.instance.get(MarketItemId.SOW_CROP_LETTUCE), 4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.SOW_CROP_LETTUCE));
		super.initialize(game);
		setAnimationCache(new LettuceAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		// Chooses the current animation only once the cache and GROW id are in place.
		updateCurrentAnimationState(game);
	}

	@Override
	public Lettuce copy() {
		new Lettuce().isVisible();
		Lettuce l = new Lettuce(getGame());
		// Transfers this lettuce's state to the copy.
		copyDataTo(l);
		return l;
	}

}
