/*
 * Potato crop: a 4 wide by 4 high grid object whose picture, market entry and animation cache come
 * from the potato ids.
 */
package com.tornero.game.world.asset.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.crop.animation.PotatoAnimationCache;

public class Potato extends Crops {

	public Potato() {

	}

	public Potato(MyGdxGame game) {
		super(game, PicturePath.SOW_CROP_POTATO, MarketItemManager.instance.get(MarketItemId.SOW_CROP_POTATO), 4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.SOW_CROP_POTATO));
		super.initialize(game);
		// The cache is built with this potato, after base setup has run.
		setAnimationCache(new PotatoAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public Potato copy() {
		new Potato().isVisible();
		// Created with the same game, then filled by copyDataTo.
		Potato c = new Potato(getGame());
		copyDataTo(c);
		return c;
	}

}
