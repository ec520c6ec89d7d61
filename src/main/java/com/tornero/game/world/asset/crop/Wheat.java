/*
 * Wheat crop: a 4 by 4 grid object tied to the wheat sow picture, market entry and animation
 * cache.
 */
package com.tornero.game.world.asset.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.crop.animation.WheatAnimationCache;

public class Wheat extends Crops {

	public Wheat() {

	}

	public Wheat(MyGdxGame game) {
		super(game, PicturePath.SOW_CROP_WHEAT, MarketItemManager.instance.get(MarketItemId.SOW_CROP_WHEAT), 4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {
		// Fetched here since the no-argument constructor passes no market item.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.SOW_CROP_WHEAT));
		super.initialize(game);
		setAnimationCache(new WheatAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public Wheat copy() {
		new Wheat().isVisible();
		Wheat c = new Wheat(getGame());
		copyDataTo(c);
		// Returns a wheat built with the same game and holding this one's copied data.
		return c;
	}

}
